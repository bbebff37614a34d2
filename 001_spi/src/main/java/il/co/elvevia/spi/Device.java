/*
 * Wraps a device handle supplied by the caller and forwards each call to a native method, with
 * that handle as the first argument. Status results become SPIRet through getByCode, and
 * DisplayActivity returns the native result object as is. Config objects take part only through
 * their own handle, obtained from GetThis.
 */
package il.co.elvevia.spi;

public class Device
{
	private native int Internal_Init (long handle);
	private native int Internal_SetConfig (long deviceHandle, long configHandle);
	private native RetDisplayActivity Internal_DisplayActivity (long handle, String head, String body, String foot, int progress);
	private native int Internal_AbortDisplayActivity (long handle, String reference);
	private native int Internal_UploadLogs (long handle);
	private native String Internal_GetProperty (long handle, int deviceProperty);
	
	private native int Internal_GetConfig (long deviceHandle, long configHandle);
	
	private long _this;
	
	public Device(long handle)
	{
		_this = handle;
	}
	
	public SPIRet Init()
	{
		return SPIRet.getByCode (Internal_Init (_this));
	}
	
	public SPIRet SetConfig(Config config)
	{
		return SPIRet.getByCode (Internal_SetConfig (_this, config.GetThis()));
	}
	
	public RetDisplayActivity DisplayActivity(String head, String body, String foot, int progress)
	{
		return Internal_DisplayActivity (_this, head, body, foot, progress);
	}
	
	public SPIRet AbortDisplayActivity(String reference)
	{
		return SPIRet.getByCode (Internal_AbortDisplayActivity (_this, reference));
	}
	
	public String GetProperty(DeviceProperty deviceProperty)
	{
		return Internal_GetProperty (_this, deviceProperty.val);
	}
	
	public SPIRet UploadLogs()
	{
		return SPIRet.getByCode (Internal_UploadLogs (_this));
	}
	
	/**
	 * Passes the given Config's handle alongside this device's; a null config throws
	 * NullPointerException at GetThis before the native call.
	 */
	public SPIRet GetConfig(Config config)
	{
		return SPIRet.getByCode (Internal_GetConfig (_this, config.GetThis()));
	}

}
