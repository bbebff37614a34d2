/*
 * Acts as the entry point to the native SPI library, which is loaded once per class by the static
 * block according to the JVM vendor and OS name. Each instance owns a native handle in _this,
 * created in the constructor. On Android the constructor also pushes a hardware id read from
 * system properties, and it turns on JNI logging when asked. AddService and AddDevice pass a
 * Config's handle and the enum's int code to native code and wrap the returned handle in a Service
 * or Device. The remaining methods forward _this to native calls, mapping int results through
 * SPIRet or DcsStatus.
 */
package il.co.elvevia.spi;

public class SPI implements IDestroyable {
	
	private native long Internal_Create(); 
	private native void Internal_Destroy(long spiObj);
	private native void Internal_Start(long spiObj);
	private native String Internal_GetSPIVersion(long spiObj);
	private native void Internal_SetAndroidPackageName(long spiObj, String packageName);
	private native void Internal_SetLogDirectory(long spiObj, String logDir);
	private native long Internal_AddService(long spiObj, String serviceName, int serviceId, long serviceConfig); 
	private native long Internal_AddDevice(long spiObj, String deviceName, int deviceId, long deviceConfig);
	private native int Internal_RemoveDevice(long spiObj, String deviceName);
	private native int Internal_RemoveService(long spiObj, String serviceName);
	private native void Internal_SetLogLevel(long spiObj, int level);
	private native int Internal_GetDcsStatus(long spiObj);
	private native int Internal_DoDcsActivation(long spiObj, String email, String password, int activationMode);
	private native int Internal_DoDcsActivation2(long spiObj, String password, int activationMode);
	private native void Internal_SetHardwareId(long spiObj, String manufacturer, String model, String serial);
	private native int Internal_Keepalive(long spiObj);
	private native String Internal_GetStringDcsProperty(long spiObj, int propertyName);
	private native String Internal_GetFingerprint(long spiObj);
	private native int Internal_GetIntDcsProperty(long spiObj, int propertyName);
	private native void Internal_ClearDcsActivation(long spiObj);
	private native void Internal_EnableJNILogger(long spiObj);
	private native void Internal_SetLynxEngineEndpoint(long spiObj, String host, String port);

	private long _this;
	/**
	 * Set only by the static block and read by the constructor to decide whether to send the
	 * hardware id.
	 */
	private static boolean isAndroid = false;
	/**
	 * Lowercased so that the substring tests below match names such as "Windows 10" or "Linux"
	 * regardless of case.
	 */
	private static String OS = System.getProperty("os.name").toLowerCase();
	private static boolean isPax = false;

	static {
		System.out.println("il.co.elvevia.spi.SPI: Init");
		if (System.getProperties().getProperty("java.vendor").equals("The Android Project"))
		{
			System.out.println("This is Android");
			isAndroid = true;
			try
			{
				System.loadLibrary("SPI");
			}
			catch (Exception ex)
			{
				System.out.println("No loading");
			}
			System.out.println("loaded!!!");
		}
		else if (OS.indexOf("win") >= 0) {
			System.out.println("This is Windows");
			// loadLibrary resolves the bare name to a platform file on java.library.path.
			System.loadLibrary("SPI4J");
		}
		else if (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS.indexOf("aix") >= 0 ) {
			System.out.println("This is UNIX");
			// System.load requires an absolute file path, unlike loadLibrary, so this only works
			// where the library sits at that fixed location.
			System.load("/opt/Modularity/SPI/bin/libSPI4J.so");
		}
	}

	/**
	 * Creates the native object before any setter runs, because the hardware id and logger calls
	 * below need _this.
	 */
	public SPI() {
		System.out.println("il.co.elvevia.spi.SPI.SPI():");
		_this = Internal_Create();
		if (isAndroid)
		{
			// Missing properties default to empty strings, so the native call always receives
			// non-null values.
			String manuf = System.getProperties().getProperty("manuf", "");
			String model = System.getProperties().getProperty("model", "");
			String serial = System.getProperties().getProperty("serial", "");
			Internal_SetHardwareId(_this, manuf, model, serial);
		}

		// Logging is enabled only for the exact lowercase value "true". An absent property gives
		// null, which the null check handles before equals.
		String enableJNILogger = System.getProperties().getProperty("modu_logger");
		if (enableJNILogger != null && enableJNILogger.equals("true")) {
			Internal_EnableJNILogger(_this);
		}
	}
	public void Destroy() {
		System.out.println("il.co.elvevia.spi.SPI.Destroy():");
		Internal_Destroy(_this);
	}
	public void Start() {
		System.out.println("il.co.elvevia.spi.SPI.Start():");
		Internal_Start(_this);
	}
	public String GetSPIVersion() {
		System.out.println("il.co.elvevia.spi.SPI.GetSPIVersion():");
		return Internal_GetSPIVersion(_this);
	}
	public void SetAndroidPackageName(String androidPackageName) {
		System.out.println("il.co.elvevia.spi.SPI.SetAndroidPackageName():");
		Internal_SetAndroidPackageName(_this, androidPackageName);
	}
	public void SetLogDirectory(String pathName) {
		System.out.println("il.co.elvevia.spi.SPI.SetLogDirectory():");
		Internal_SetLogDirectory(_this, pathName);
	}
	/**
	 * Only serviceConfig.GetThis() and serviceId.val reach native code. The returned long becomes
	 * the handle of the new Service, so a null config or id throws NullPointerException first.
	 */
	public Service AddService(String serviceName, ServiceID serviceId, Config serviceConfig) {
		System.out.println("il.co.elvevia.spi.SPI.AddService():");
		return new Service(Internal_AddService(_this, serviceName, serviceId.val, serviceConfig.GetThis()));
	}
	/**
	 * Works the same way as AddService but builds a Device, and it does not print a trace line.
	 */
	public Device AddDevice(String comDevName, DeviceId comDevId, Config comDevConfig) {
		return new Device(Internal_AddDevice(_this, comDevName, comDevId.val, comDevConfig.GetThis()));
	}
	public SPIRet RemoveService(String serviceName) {
		System.out.println("il.co.elvevia.spi.SPI.RemoveService(): name = " + serviceName);
		return SPIRet.getByCode(Internal_RemoveService(_this, serviceName));
	}
	public SPIRet RemoveDevice(String deviceName) {
		return SPIRet.getByCode(Internal_RemoveDevice(_this, deviceName));
	}
	public void SetLogLevel(SPILogLevel logLevel) {
		System.out.println("il.co.elvevia.spi.SPI.SetLogLevel(): level = " + logLevel.val);
		Internal_SetLogLevel(_this, logLevel.val);
	}
	public DcsStatus GetDcsStatus() {
		return DcsStatus.getByCode(Internal_GetDcsStatus(_this));
	}
	/**
	 * This overload goes to Internal_DoDcsActivation with an email. The overload below, without an
	 * email, goes to Internal_DoDcsActivation2.
	 */
	public SPIRet DoDcsActivation(String email, String password, DcsActivationMode activationMode) {
		return SPIRet.getByCode(
				Internal_DoDcsActivation(_this, email, password, activationMode.val));
	}
	public SPIRet DoDcsActivation(String password, DcsActivationMode activationMode) {
		return SPIRet.getByCode(
				Internal_DoDcsActivation2(_this, password, activationMode.val));
	}
	/**
	 * Lets callers set the hardware id explicitly, which the constructor does on its own only on
	 * Android.
	 */
	public void SetHardwareId(String manufacturer, String model, String serial) {
		 Internal_SetHardwareId(_this, manufacturer, model, serial);
	}
	public SPIRet KeepAlive() {
		return SPIRet.getByCode(Internal_Keepalive(_this));
	}
	/**
	 * Takes the same DcsProperty codes as GetIntDcsProperty, but reads the string form.
	 */
	public String GetStringDcsProperty(DcsProperty property) {
		return Internal_GetStringDcsProperty(_this, property.val);
	}
	public String GetFingerprint() {
		return Internal_GetFingerprint(_this);
	}
	public int GetIntDcsProperty(DcsProperty property) {
		return Internal_GetIntDcsProperty(_this, property.val);
	}
	public void ClearDcsActivation() {
		Internal_ClearDcsActivation(_this);
	}
	public void SetLynxEngineEndpoint(String host, String port) {
		Internal_SetLynxEngineEndpoint(_this, host, port);
	}
}
