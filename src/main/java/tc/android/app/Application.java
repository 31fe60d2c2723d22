/*
 * Sets up the app-wide environment. The instance stores itself in a static field at construction
 * so the static helpers can reach it, and onCreate binds the default preferences, loads server
 * settings, signs out and broadcasts readiness. Service and web-file scheme, host and port start
 * from protected defaults, may be replaced by RELEASE-prefixed manifest meta-data, and are saved
 * in the app preferences, which the URL helpers read back to complete relative paths. A
 * worker-thread call can re-resolve the default host and store its first public address as both
 * hosts.
 */
package tc.android.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.NoSubscriberEvent;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.UnknownHostException;

import tc.android.util.Log;
import tc.android.util.MemoryCachedPreference;

/**
 * 用户使用的Application。
 * 
 * 构建APP操作环境。
 */
public class Application extends android.app.Application {

	@Keep
	@NonNull
	public static final String HTTPS = "https";

	@NonNull
	public static final String HTTP = "http";

	@NonNull
	public static final String DEFAULT_SCHEME = HTTP;

	@NonNull
	public static final String DEFAULT_HOST = "service.example";

	/**
	 * User id recorded while nobody is signed in; signOut passes it to signIn, so user 0 gets its
	 * own preference file like any other user.
	 */
	public static final int CURRENT_NO_USER_SIGN_IN = 0;

	/**
	 * 默认的app关键操作类。
	 */
	private static Application singleton;

	/**
	 * 获取自己的操作环境
	 */
	public Application() {
		// Precondition for every static method here: they dereference this field without a check,
		// so none may run before the instance is constructed.
		singleton = this;
		// The bus field initializer has already run, so the bus exists here; sticky registration
		// also delivers a NoSubscriberEvent posted before registration to onEventBackgroundThread.
		appDefaultBus.registerSticky(this);
	}

	/**
	 * 操作环境初始化。
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		// Must come first, because initServerConfig and the signOut below both write through this
		// wrapper and need a backing store.
		appSharedPreference.attach(PreferenceManager.getDefaultSharedPreferences(this));
		initServerConfig();
		// Each launch starts with no user: id 0 is recorded and user 0's file becomes the current
		// user preferences.
		signOut();
		// Sent last, so receivers see the preferences and server settings already in place.
		sendBroadcast(new Intent(ACTION_APPLICATION_CREATED));
	}

	private void initCrash() {
	}

	/**
	 * 忽略{@link NoSubscriberEvent}消息。
	 */
	@Keep
	public void onEventBackgroundThread(@NonNull NoSubscriberEvent ignore) {
		Log.v("app", "ignored " + ignore);
	}

	/** app默认的相关信息配置 */
	@NonNull
	private final MemoryCachedPreference appSharedPreference = new MemoryCachedPreference();

	/**
	 * One wrapper object is handed out by signIn and getCurrentUserPreference; callers keep the
	 * same object across sign-ins while signIn reattaches it to each user's file.
	 */
	@NonNull
	private final MemoryCachedPreference userPreference = new MemoryCachedPreference();

	/**
	 * Key written to both the app-wide file and the signed-in user's own file.
	 */
	@NonNull
	public static final String CURRENT_SIGN_IN_USER_ID = "current sign in user id";

	/**
	 * Installs this bus as EventBus's process-wide default, so EventBus.getDefault() returns it;
	 * the library throws if a default already exists.
	 */
	@Keep
	@NonNull
	private final EventBus appDefaultBus = EventBus.builder().installDefaultEventBus();

	/** 返回默认的Application环境的存储信息 */
	@NonNull
	public static final SharedPreferences getAppSharedPreference() {
		return singleton.appSharedPreference;
	}

	@NonNull
	private String getUserPreferenceName(int userID) {
		// For user 5 this gives the package name followed by ".user5", so each user id maps to a
		// separate preference file.
		return getPackageName() + ".user" + userID;
	}

	public static final void signOut() {
		signIn(CURRENT_NO_USER_SIGN_IN);
	}

	@NonNull
	public static final SharedPreferences signIn(int userID) {
		// Recorded app-wide so the current id can be read without knowing which user file is open.
		singleton.appSharedPreference.edit().putInt(CURRENT_SIGN_IN_USER_ID, userID).apply();
		String name = singleton.getUserPreferenceName(userID);
		SharedPreferences pref = singleton.getSharedPreferences(name, MODE_PRIVATE);
		// The user file also holds its own id, matching the app-wide entry.
		pref.edit().putInt(CURRENT_SIGN_IN_USER_ID, userID).apply();
		singleton.userPreference.attach(pref);
		return singleton.userPreference;
	}

	@NonNull
	public static final SharedPreferences getCurrentUserPreference() {
		return singleton.userPreference;
	}

	public static final Resources resources() {
		return singleton.getResources();
	}

	@Keep
	@NonNull
	public static final String DEBUG_CONFIG = "DEBUG."; // 这里接收缺省debugMeta,但应该没有使用

	/**
	 * Prefix initServerConfig puts before each meta-data key, e.g. RELEASE.SERVICE_PORT.
	 */
	@Keep
	@NonNull
	public static final String RELEASE_CONFIG = "RELEASE."; // 这里接收缺省releaseMeta,使用的是这个

	@NonNull
	public static final String ACTION_APPLICATION_CREATED = "tc.android.app.CREATED";

	@NonNull
	public static final String SERVICE_SCHEME = "SERVICE_SCHEME";
	@NonNull
	private String serviceScheme = DEFAULT_SCHEME;

	@NonNull
	public static final String SERVICE_HOST = "SERVICE_HOST";
	@NonNull
	private String serviceHost = DEFAULT_HOST;

	@NonNull
	public static final String SERVICE_PORT = "SERVICE_PORT";
	private int servicePort = 8001;

	@NonNull
	public static final String WEBFILE_SCHEME = "WEBFILE_SCHEME";
	@NonNull
	private String webfileScheme = DEFAULT_SCHEME;

	@NonNull
	public static final String WEBFILE_HOST = "WEBFILE_HOST";
	@NonNull
	private String webfileHost = DEFAULT_HOST;

	@NonNull
	public static final String WEBFILE_PORT = "WEBFILE_PORT";
	private int webfilePort = 8000;

	/**
	 * 默认的服务接口协议
	 */
	@NonNull
	protected String getDefaultServiceScheme() {
		// A subclass can override these getters to change the starting defaults; initServerConfig
		// calls each one before applying meta-data, and afterwards each returns the final value.
		return serviceScheme;
	}

	/**
	 * 默认的服务接口服务器地址
	 */
	@NonNull
	protected String getDefaultServiceHost() {
		return serviceHost;
	}

	/**
	 * 默认服务接口端口
	 */
	protected int getDefaultServicePort() {
		return servicePort;
	}

	/**
	 * 默认的网页文件协议
	 */
	@NonNull
	protected String getDefaultWebfileScheme() {
		return webfileScheme;
	}

	/**
	 * 默认的网页文件服务器地址
	 */
	@NonNull
	protected String getDefaultWebfileHost() {
		return webfileHost;
	}

	/**
	 * 默认的网页文件接口端口
	 */
	protected int getDefaultWebfilePort() {
		return webfilePort;
	}

	/**
	 * <b>接口服务器配置</b>从meta-data中以RELEASE组读取。
	 * <ul>
	 * <li>SERVICE_SCHEME : 服务接口协议。默认："http"</li>
	 * <li>SERVICE_HOST : 服务接口服务器地址。默认：{@link #DEFAULT_HOST}</li>
	 * <li>SERVICE_PORT : 服务接口端口。默认：8001</li>
	 * <li>WEBFILE_SCHEME : 网页文件协议。默认："http"</li>
	 * <li>WEBFILE_HOST : 网页文件服务器地址。默认：{@link #DEFAULT_HOST}</li>
	 * <li>WEBFILE_PORT : 网页文件接口端口。默认：8000</li>
	 * </ul>
	 */
	private Bundle getMetaData() {
		try {
			PackageManager pm = getPackageManager();
			String packageName = getPackageName();
			ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			// Lookups go through a copy rather than the ApplicationInfo's own bundle.
			return new Bundle(metaData);
		} catch (Exception | Error e) {
			Log.e("Application", getClass().getName() + ".getMetaData()", e);
			// With an empty bundle every lookup in initServerConfig returns its default, so the
			// built-in settings are kept.
			return Bundle.EMPTY;
		}
	}

	private void initServerConfig() {
		Bundle metaData = getMetaData();
		SharedPreferences.Editor edit = appSharedPreference.edit();
		// Meta-data keys carry the prefix, while the preference keys written below do not.
		String prefixed = RELEASE_CONFIG;

		serviceScheme = getDefaultServiceScheme();
		// Meta-data RELEASE.SERVICE_SCHEME of "https" replaces the default "http"; if absent, the
		// getter's value stays.
		serviceScheme = metaData.getString(prefixed + SERVICE_SCHEME, serviceScheme);
		edit.putString(SERVICE_SCHEME, serviceScheme);

		serviceHost = getDefaultServiceHost();
		serviceHost = metaData.getString(prefixed + SERVICE_HOST, serviceHost);
		edit.putString(SERVICE_HOST, serviceHost);

		servicePort = getDefaultServicePort();
		// Bundle.getInt returns the default when the key is missing or holds a non-integer, so a
		// port given as text keeps the default.
		servicePort = metaData.getInt(prefixed + SERVICE_PORT, servicePort);
		edit.putInt(SERVICE_PORT, servicePort);

		webfileScheme = getDefaultWebfileScheme();
		webfileScheme = metaData.getString(prefixed + WEBFILE_SCHEME, webfileScheme);
		edit.putString(WEBFILE_SCHEME, webfileScheme);

		webfileHost = getDefaultWebfileHost();
		webfileHost = metaData.getString(prefixed + WEBFILE_HOST, webfileHost);
		edit.putString(WEBFILE_HOST, webfileHost);

		webfilePort = getDefaultWebfilePort();
		webfilePort = metaData.getInt(prefixed + WEBFILE_PORT, webfilePort);
		edit.putInt(WEBFILE_PORT, webfilePort);

		// One apply saves all six values together.
		edit.apply();
	}

	/**
	 * Blocks on DNS, so it must run off the main thread; on failure the warning is logged and the
	 * stored hosts stay unchanged.
	 */
	@WorkerThread
	public static final void tryUpdateServerIP() {
		try {
			singleton.updateServerIP();
		} catch (NoRouteToHostException | UnknownHostException e) {
			android.util.Log.w("app", "failed to update server IP", e);
		}
	}

	@WorkerThread
	private void updateServerIP() throws NoRouteToHostException, UnknownHostException {
		// Always resolves DEFAULT_HOST, whatever host the meta-data configured.
		String ip = getIP(DEFAULT_HOST);
		android.util.Log.w("app", "latest ip for " + DEFAULT_HOST + " changed to " + ip);
		SharedPreferences.Editor editor = appSharedPreference.edit();
		// Each assignment updates the field and the preference together; schemes and ports are
		// left as they were.
		editor.putString(SERVICE_HOST, serviceHost = ip);
		editor.putString(WEBFILE_HOST, webfileHost = ip);
		editor.apply();
	}

	@NonNull
	@WorkerThread
	private static String getIP(@NonNull String ipOrHost) throws NoRouteToHostException,
			UnknownHostException {
		InetAddress[] allByName;
		try {
			allByName = InetAddress.getAllByName(ipOrHost);
		} catch (UnknownHostException e) {
			Log.e("getIP", "解析不到" + ipOrHost + "的IP", e);
			throw e;
		}
		// Returns the first address isUsable accepts; an IOException on one address is logged and
		// the loop moves to the next.
		for (InetAddress address : allByName) {
			try {
				if (isUsable(address))
					return "" + address.getHostAddress();
			} catch (IOException e) {
				Log.e("getIP", address + "不可达", e);
			}
		}
		// Reached when every resolved address was rejected, e.g. a name resolving only to a
		// 192.168.x.x address.
		throw new NoRouteToHostException(ipOrHost + "不可用");
	}

	@WorkerThread
	private static boolean isUsable(InetAddress address) throws IOException {
		// Passes only addresses that are not loopback, wildcard, link-local, site-local or
		// multicast.
		return address != null && !address.isLoopbackAddress() && !address.isAnyLocalAddress()
				&& // 0.0.0.0或::
				!address.isLinkLocalAddress() && // 169.254.0.0/16或fe80::/10
				!address.isSiteLocalAddress() && // 10.0.0.0/8, 172.16.0.0/12和192.168.0.0/16
				!address.isMulticastAddress();
	}

	@NonNull
	public static final String toAbsoluteServiceURL(@NonNull String url) {
		// Already-absolute input is returned unchanged; otherwise the saved preferences are read
		// first, with the in-memory fields only as fallback.
		if (!Application.isAbsoluteURL(url)) {
			SharedPreferences config = Application.getAppSharedPreference();
			String protocol = config.getString(Application.SERVICE_SCHEME,
					singleton.serviceScheme);
			String host = config.getString(Application.SERVICE_HOST, singleton.serviceHost);
			int port = config.getInt(Application.SERVICE_PORT, singleton.servicePort);
			url = toAbsoluteURL(protocol, host, port, url);
		}
		return url;
	}

	@Keep
	@NonNull
	public static final String toAbsoluteWebfileURL(@NonNull String url) {
		if (!Application.isAbsoluteURL(url)) {
			SharedPreferences config = Application.getAppSharedPreference();
			String protocol = config.getString(Application.WEBFILE_SCHEME,
					singleton.webfileScheme);
			String host = config.getString(Application.WEBFILE_HOST, singleton.webfileHost);
			int port = config.getInt(Application.WEBFILE_PORT, singleton.webfilePort);
			url = toAbsoluteURL(protocol, host, port, url);
		}
		return url;
	}

	@NonNull
	static String toAbsoluteURL(@NonNull String protocol, @NonNull String host, int port,
			@NonNull String path) {
		String TAG = "toAbsoluteURL";
		try {
			URL url = new URL(protocol, host, port, path);
			String result = url.toString();
			Log.v(TAG, result);
			return result;
		} catch (MalformedURLException e) {
			StringBuilder msg = new StringBuilder("Malformed URL ");
			msg.append(protocol).append("://").append(host).append(':').append(port);
			if (path.charAt(0) != '/')
				msg.append('/');
			msg.append(path);
			Log.e(TAG, msg.toString(), e);
			throw new RuntimeException(e);
		}
	}

	static boolean isAbsoluteURL(@NonNull String url) {
		// Null or empty input counts as absolute, so the callers return it unchanged instead of
		// building a URL.
		if (TextUtils.isEmpty(url))
			return true;
		int index = url.indexOf("://");
		return index > 2 && index <= 5;
	}

	public void exitApp() {
		System.exit(0);
	}

}
