/*
 * Uses reflection to confirm that a property-changed callback class declares its own public void
 * onPropertyChanged taking an Observable or subtype and an int, and throws
 * OnPropertyChangedOverrideException otherwise.
 */
package tc.android.databinding;

import android.databinding.Observable;
import android.support.annotation.NonNull;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 重写方法检查器
 */
class OverrideChecker {

    private OverrideChecker() {}

    @NonNull
    private static final String OnPropertyChanged = "onPropertyChanged";

    static void checkAndThrow(@NonNull Class<? extends Observable.OnPropertyChangedCallback> observerClass) throws OnPropertyChangedOverrideException {
        // Walks up from the given class while the superclass is neither OnPropertyChangedCallback
        // nor Object, so the class directly extending the callback is never searched; for an
        // anonymous subclass of SimpleOnCheckedChangeListener only the anonymous class is checked.
        for (Class<?> theClass = observerClass,     superClass = theClass.getSuperclass();
             !Observable.OnPropertyChangedCallback.class.equals(superClass)   &&   !Object.class.equals(superClass);
             theClass = superClass,                 superClass = theClass.getSuperclass()) {

            // 遍历当前类声明的方法
            for (final Method m : theClass.getDeclaredMethods()) {

                // 排除方法名不是 onPropertyChanged 的方法、非 public 方法、返回类型不是 void 的方法
                if (!OnPropertyChanged.equals(m.getName()) || !Modifier.isPublic(m.getModifiers()) || !void.class.equals(m.getReturnType())) continue;

                final Class[] params = m.getParameterTypes();

                // 排除参数个数不是 2 个的方法、第一个参数类型不是 Observable 的方法、第二个参数类型不是 int 的方法
                if (params.length != 2 || !Observable.class.isAssignableFrom(params[0])   ||   !int.class.equals(params[1])) continue;

                // 找到重写的方法则正常返回
                return;
            }

        }

        // 未找到方法重写，则抛出异常
        throw new OnPropertyChangedOverrideException(observerClass);
    }

}
