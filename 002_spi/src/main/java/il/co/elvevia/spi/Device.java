package il.co.elvevia.spi;

/**
 * Thin wrapper over a native device handle supplied by the caller. This class neither creates nor
 * releases it.
 */
public class Device {
	
	private long _this;
	private native int Internal_Init(long _this);
	private native int Internal_SetConfig(long _this, long config);
	private native RetDisplayActivity Internal_DisplayActivity(long _this, String Msg1, String Msg2, String Msg3, int waitTime);
	private native int Internal_AbortDisplayActivity(long _this, String msg);
	private native int Internal_UploadLogs(long _this);
	private native String Internal_GetProperty(long _this, int property);
	private native int Internal_GetConfig(long _this, long config);
	private native int Internal_ReadCard(long _this, long readCardData);
	private native int Internal_AbortReadCard(long _this);

	/**
	 * The handle is stored without any check, and every later call forwards it unchanged.
	 */
	public Device(long _this)
	{
		this._this = _this;
	}
	
	/// <summary>
	/// Initialize the POS device.
	/// </summary>
	public SPIRet Init()
	{
		return SPIRet.getByCode(Internal_Init(_this));
	}
	
	/// <summary>
	/// Setting the device config object to an initialized device
	/// </summary>
	/// <param name="config"> - the config object to set</param>
	public SPIRet SetConfig(Config config)
	{
		// Passes the native handle of config, so config must not have been destroyed. A null
		// config throws NullPointerException.
		return SPIRet.getByCode(Internal_SetConfig(_this, config.GetThis()));
	}
	
	/// <summary>
	/// Displaying a high level information prompt on the device screen
	/// </summary>
	/// <param name="line1">- first line of text</param>
	/// <param name="line2">- second line of text</param>
	/// <param name="line3">- third line of text</param>
	/// <param name="waitTime">- time (in seconds) which the prompt should be displayed</param>
	public RetDisplayActivity DisplayActivity(String line1, String line2, String line3, int waitTime)
	{
		// The native result object is returned directly, without mapping through SPIRet.
		return Internal_DisplayActivity(_this, line1, line2, line3, waitTime);
	}
	
	/// <summary>
	/// Aborting a previous call to DisplayActivity()
	/// </summary>
	/// <param name="msg"> - message to display after the aborting</param>
	public SPIRet AbortDisplayActivity(String msg)
	{
		return SPIRet.getByCode(Internal_AbortDisplayActivity(_this, msg));
	}
	
	/// <summary>
	/// Getting a defined property of the plugin
	/// </summary>
	/// <param name="property">- enum of the property to get. Check DeviceProperty for details.</param>
	public String GetProperty(DeviceProperty property)
	{
		// Sends property.val. The type accepted here is DeviceProperty, not DcsProperty.
		return Internal_GetProperty(_this, property.val);
	}
	
	/// <summary>
	/// Uploading device and API logs
	/// </summary>
	public SPIRet UploadLogs()
	{
		return SPIRet.getByCode(Internal_UploadLogs(_this));
	}
	
	/// <summary>
	/// Getting the plugin configuration settings
	/// </summary>
	/// <param name="config"> - the config object to output to</param>
	public SPIRet GetConfig(Config config)
	{
		// The native side writes into the given config's handle, so config must still be live.
		return SPIRet.getByCode(Internal_GetConfig(_this, config.GetThis()));
	}
	
	/// <summary>
	/// Reading a card into the given card data object.
	/// </summary>
	public SPIRet ReadCard(ReadCardData readCardData)
	{
		// readCardData must still be live, since its handle is what the native read uses.
		return SPIRet.getByCode(Internal_ReadCard(_this, readCardData.GetThis()));
	}

	/// <summary>
	/// Aborts a previous call to 'ReadCard'
	/// </summary>
	public SPIRet AbortReadCard()
	{
		return SPIRet.getByCode(Internal_AbortReadCard(_this));
	}
}
