/*
 * Top-level native entry point. Loading the class picks a native library by platform. The
 * constructor creates a native SPI object and applies platform settings, and the public methods
 * forward its handle to native calls. AddService and AddDevice pass in the Config's handle and
 * return Service and Device objects built around the new native handles they get back. Activation,
 * keepalive and removal calls return their int status mapped through SPIRet.getByCode. All these
 * calls share the handle in _this, so Destroy must come last.
 */
package il.co.elvevia.spi;

public class SPI implements IDestroyable {

	private native long Internal_Create();
	private native void Internal_Destroy(long spiId);
	private native void Internal_Start(long spiId);
	private native String Internal_GetSPIVersion(long spiId);
	private native void Internal_SetAndroidPackageName(long spiId,String packageName );
	private native void Internal_SetLogDirectory(long spiId,String directory );
	private native long Internal_AddService(long spiId,String serviceName,int serviceId,long config);
	private native long Internal_AddDevice(long spiId,String deviceName,int deviceId,long config);
	private native int Internal_RemoveDevice(long spiId,String deviceName);
	private native int Internal_RemoveService(long spiId,String serviceName);
    private native void Internal_SetLogLevel(long spiId, int level);
	private native int Internal_GetDcsStatus(long spiId);
	private native int Internal_DoDcsActivation(long spiId, String code, String pass, int mode);
	private native int Internal_DoDcsActivation2(long spiId, String code, int mode);
	private native void Internal_SetHardwareId(long spiId, String manuf, String model, String serial ,String sign);
	private native int Internal_Keepalive(long spiId);
	private native String Internal_GetStringDcsProperty(long spiId,int property);
	private native String Internal_GetFingerprint(long spiId);
	private native int Internal_GetIntDcsProperty(long spiId,int property);
	private native void Internal_ClearDcsActivation(long spiId);
	private native void Internal_EnableJNILogger(long spiId);
	private native void Internal_SetLynxEngineEndpoint(long spiId, String server, String port);

	private long _this;

	/**
	 * Set by the static block when the JVM vendor is the Android project. The constructor reads it
	 * to decide whether to push hardware ids.
	 */
	private static boolean isAndroid = false;
	/**
	 * Lower-cased os.name, matched by substring in the static block; for example, "windows 10"
	 * contains "win".
	 */
	private static String OS = System.getProperty("os.name").toLowerCase();
	private static boolean isPax = false;
	
	static{	
		System.out.println("il.co.elvevia.spi.SPI: Init");

		// Android is tested first and loads no library here. Otherwise, a Windows name loads SPI4J
		// from the library path, and a name containing nix, nux or aix loads the shared object
		// from a fixed absolute path. Any other OS name loads nothing.
		if (System.getProperties().getProperty("java.vendor").equals("The Android Project")) {
			System.out.println("This is Android");
			isAndroid =true;
			System.out.println("loaded!!!");			
		}
		else if(OS.indexOf("win")>=0){
			System.out.println("This is Windows");
			System.loadLibrary("SPI4J");
		}
		else if(OS.indexOf("nix")>=0 || OS.indexOf("nux")>=0 || OS.indexOf("aix") >= 0){
			System.out.println("This is UNIX");
			System.load("/opt/Modularity/SPI/bin/libSPI4J.so");
		}			
		
	}
	
	
	
	
	public SPI(){
		System.out.println("il.co.elvevia.spi.SPI.SPI():"); 
        _this = Internal_Create();
		
		// On Android the hardware id comes from the system properties manuf, model, serial and
		// sign, each defaulting to an empty string when unset.
		if(isAndroid){ 
			String manuf = System.getProperties().getProperty("manuf","");
			String model = System.getProperties().getProperty("model","");
			String serial = System.getProperties().getProperty("serial","");
			String sign = System.getProperties().getProperty("sign","");
			Internal_SetHardwareId(_this, manuf, model, serial, sign);
		}
		
		// The JNI logger is enabled only when modu_logger is exactly "true". A value of "TRUE", or
		// a missing property, leaves it off.
		String mod_log = System.getProperties().getProperty("modu_logger");
		if(mod_log!= null && mod_log.equals("true")){
			Internal_EnableJNILogger(_this);
		}
		
		
	}

	@Override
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

	public void SetAndroidPackageName(String packageName){
		System.out.println("il.co.elvevia.spi.SPI.SetAndroidPackageName():");
		Internal_SetAndroidPackageName(_this,packageName);
	}
	
	public void SetLogDirectory(String directory){
		System.out.println("il.co.elvevia.spi.SPI.SetLogDirectory():");
		Internal_SetLogDirectory(_this,directory);
	}
	
	/**
	 * The Config must be non-null because its handle is read and passed to native code. The native
	 * handle that comes back is wrapped in a new Service.
	 */
	public Service AddService(String serviceName,ServiceID serviceId, Config config) {
		System.out.println("il.co.elvevia.spi.SPI.AddService():");
		return new Service(Internal_AddService(_this,serviceName, serviceId.val, config.GetThis()));
	}

	public Device AddDevice(String deviceName,DeviceId deviceId, Config config) {
		return new Device(Internal_AddDevice(_this,deviceName, deviceId.val, config.GetThis()));
	}

	public SPIRet RemoveService(String serviceName){
		System.out.println("il.co.elvevia.spi.SPI.RemoveService(): name = "+serviceName);
		return SPIRet.getByCode(Internal_RemoveService(_this,serviceName));
	}
	
	public SPIRet RemoveDevice(String deviceName){
		return SPIRet.getByCode(Internal_RemoveDevice(_this,deviceName));
	}
    
	public void SetLogLevel(SPILogLevel level){
		System.out.println("il.co.elvevia.spi.SPI.SetLogLevel(): level = "+level.val);
		Internal_SetLogLevel(_this,level.val);
	}
	
	public DcsStatus GetDcsStatus(){
		return DcsStatus.getByCode(Internal_GetDcsStatus(_this));
	}
	
	/**
	 * The two DoDcsActivation overloads call different native functions: this one sends a code and
	 * a password, the other a single token. Both pass mode.val and map the int result to an
	 * SPIRet.
	 */
	public SPIRet DoDcsActivation(String activationCode, String password, DcsActivationMode mode){
		return SPIRet.getByCode(Internal_DoDcsActivation(_this,activationCode,password,mode.val));
	}

	public SPIRet DoDcsActivation(String token, DcsActivationMode mode){
		return SPIRet.getByCode(Internal_DoDcsActivation2(_this,token,mode.val));
	}

	/**
	 * The signature is not a parameter here. As in the constructor, it is read from the sign
	 * system property and is empty when unset.
	 */
	public void SetHardwareId(String manufacturer, String model, String serial){
		Internal_SetHardwareId(_this, manufacturer, model, serial, System.getProperties().getProperty("sign",""));
	}
	
	public SPIRet KeepAlive(){
		return SPIRet.getByCode(Internal_Keepalive(_this));
	}
	
	public String GetStringDcsProperty(DcsProperty property){
		return Internal_GetStringDcsProperty(_this,property.val);
	}
	public String GetFingerprint(){
		return Internal_GetFingerprint(_this);
	}
	
	public int GetIntDcsProperty(DcsProperty property){
		return Internal_GetIntDcsProperty(_this,property.val);
	}
	
	public void ClearDcsActivation(){
		Internal_ClearDcsActivation(_this);
	}

	public void SetLynxEngineEndpoint(String host, String port){
		Internal_SetLynxEngineEndpoint(_this, host, port);
	}
}
