package il.co.elvevia.spi;

/**
 * Java side of one native SPI object. Every method passes handle, so Start, AddService,
 * RemoveService and Destroy must go through the same instance.
 */
public class SPI {
	// C++ object reference. Not modifiable
	private long handle;

	// Identify OS
	private static String OS = System.getProperty("os.name").toLowerCase();
	private static boolean isPax = false;

	// Static initializer
	static {
		// On an OS that matches none of the branches below, no library is loaded and the first
		// native call throws UnsatisfiedLinkError.
		System.out.println("il.co.elvevia.spi.SPI: Init");

		// Android is tested first because its os.name contains linux, so the UNIX branch would
		// otherwise try the fixed .so path.
		if (System.getProperties().getProperty("java.vendor").equals("The Android Project")){

			System.out.println("This is Android");
			try{
				System.loadLibrary("SPI");
			}catch (Exception e){
				System.out.println("No loading");
			}
			System.out.println("loaded!!!");
		}else if (OS.indexOf("win") >= 0) {
			System.out.println("This is Windows");
			System.loadLibrary("SPI4J");
		} else if (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS.indexOf("aix") >= 0 ) {
			System.out.println("This is UNIX");
			// System.load needs an absolute path, so the library must sit at exactly this
			// location; java.library.path is not searched.
			System.load("/opt/Modularity/SPI/bin/libSPI4J.so");
		}
	}

	/*
	* ******************************************
	* Private native functions in C++
	* ******************************************
	*/
	private native long Internal_Create();
	private native void Internal_Destroy(long handle);
	private native void Internal_Start(long handle);
	private native String Internal_GetSPIVersion(long handle);
	private native void Internal_SetAndroidPackageName(long handle, String pckgName);
	private native void Internal_SetLogDirectory(long handle, String dirName);
	private native long Internal_AddService(long handle, String serviceName, int serviceId, long configHandle);
	private native int Internal_RemoveService(long handle, String serviceName);
	private native void Internal_SetLogLevel(long handle, int logLevel);

	/**
	 * Constructor
	 */
	public SPI(){
		System.out.println("il.co.elvevia.spi.SPI.SPI():");
		// The returned native handle is kept for this object's lifetime and passed to every native
		// call.
		handle = Internal_Create();
	}

	/**
	 * Important!!! call this destroy in the end of all SPI operations.<br>
	 */
	public void Destroy() {
		System.out.println("il.co.elvevia.spi.SPI.Destroy():");
		// This is the only method in this class that releases the native object, so call it after
		// all other SPI work.
		Internal_Destroy(handle);
	}

	/**
	 * Initialize the SPI dll.<br>
	 * call it before adding services.<br>
	 */
	public void Start() {
		System.out.println("il.co.elvevia.spi.SPI.Start():");
		Internal_Start(handle);
	}

	/**
	 * Return the SPI version string —major.minor.patch. The string is built using dots.
	 * The string is built by using dots (.).
	 * @return String
	 */
	public String GetSPIVersion() {
		System.out.println("il.co.elvevia.spi.SPI.GetSPIVersion():");
		return Internal_GetSPIVersion(handle);
	}

	/**
	* Set Android (Caller) progrem Package Name (for communication with other processes).
	* Mandatory for Android.
	* @param name String
	*/
	public void SetAndroidPackageName(String name) {
		System.out.println("il.co.elvevia.spi.SPI.SetAndroidPackageName():");
		Internal_SetAndroidPackageName(handle, name);
	}

	/**
	 * Set the directory in which the SPI log files will be written.
	 * @param name The directory name
	 */
	public void SetLogDirectory(String name) {
		System.out.println("il.co.elvevia.spi.SPI.SetLogDirectory():");
		Internal_SetLogDirectory(handle, name);
	}

	/**
	 * AddService.<br>
	 * serviceName - The service name to manage by SPI within this dll.<br>
	 * serviceId – The service ID to manage by SPI.<br>
	 * config - Connection configuration to service.<br>
	 *
	 * @param serviceName Service System Name (IN)
	 * @param serviceID Service ID (IN)
	 * @param config Service configuration object (IN)
	 *
	 * @return - pointer to the Service object
	 *
	 * @see #SetLogLevel
	 * @see #RemoveService
	 */
	public Service AddService(String serviceName, ServiceID serviceID, Config config)
	{
		System.out.println("il.co.elvevia.spi.SPI.AddService():");

		// A null serviceID or config throws NullPointerException before the native call; the
		// returned handle becomes the new Service's handle.
		return new Service(Internal_AddService(handle, serviceName, serviceID.val, config.GetThis()));
	}

	/**
	 * Remove an existing service with a specific name and service Id.<br>
	 *
	 * @param serviceName Service System Name
	 *
	 * @return SPI Error Code
	 *
	 * @see #SetLogLevel
	 * @see #AddService
	 */
	public SPIRet RemoveService(String serviceName) {
		System.out.println("il.co.elvevia.spi.SPI.RemoveService(): name = " + serviceName);

		// getByCode returns null when native code returns a value that has no SPIRet constant.
		return SPIRet.getByCode(Internal_RemoveService(handle, serviceName));
	}

	/**
	 * Set the SPI Log level. Directs the verbose level of log entries. <br>
	 *
	 * @param logLevel Log level
	 */
	public void SetLogLevel(SPILogLevel logLevel){
		// A null level throws NullPointerException here, before any native call.
		System.out.println("il.co.elvevia.spi.SPI.SetLogLevel(): level = " + logLevel.val);

		Internal_SetLogLevel(handle, logLevel.val);
	}

}
