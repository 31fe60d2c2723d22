/*
 * An int observable holding a View visibility constant, with a click listener that flips it
 * between VISIBLE and GONE and a binding conversion that lets it stand where an int visibility is
 * expected. setVisibility copies the view's current state into a newly bound instance, then
 * applies the held value to the view.
 */
package tc.android.databinding;

import android.databinding.BindingConversion;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * 用于替代{@link Boolean}的标识View可见性的{@link android.databinding.Bindable}属性
 */
public class ObservableVisibility extends ObservableInt {
    public ObservableVisibility() {
        super(View.VISIBLE);
    }

    public ObservableVisibility(int value) {
        super(value);
    }

    protected int toggleVisibility(int visibility)
    {
        // Anything other than VISIBLE, INVISIBLE included, toggles to VISIBLE; VISIBLE goes to
        // GONE.
        switch (visibility) {
            case View.VISIBLE:
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    @NonNull
    public final View.OnClickListener toggle = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            set(toggleVisibility(get()));
        }
    };

    @BindingConversion
    public static final int toVisibility(@NonNull ObservableVisibility visibility) {
        switch (visibility.get()) {
            case View.VISIBLE:
                return View.VISIBLE;
            case View.INVISIBLE:
                return View.INVISIBLE;
            default:
                return View.GONE;
        }
    }

    public static final void setVisibility(
            @NonNull     final View                         view,
                         final ObservableVisibility         oldVisibility,
                         final ObservableVisibility         newVisibility
            ) {
        if (newVisibility != null) {
            if (oldVisibility != newVisibility) {
                // On a new instance the view's current visibility wins and overwrites the field;
                // rebinding the same instance keeps the field.
                newVisibility.set(view.getVisibility());
            }

            // Values outside the three constants leave the view as it is.
            switch (newVisibility.get()) {
                case View.VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;

                case View.INVISIBLE:
                    view.setVisibility(View.INVISIBLE);
                    break;

                case View.GONE:
                    view.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public static final Parcelable.Creator<ObservableVisibility> CREATOR = new Parcelable.Creator<ObservableVisibility>() {
        @Override
        public ObservableVisibility createFromParcel(Parcel source) {
            // Reads the single int that ObservableInt's writeToParcel writes.
            return new ObservableVisibility(source.readInt());
        }

        @Override
        public ObservableVisibility[] newArray(int size) {
            return new ObservableVisibility[size];
        }
    };
}
