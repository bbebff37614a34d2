/*
 * Holds a native configuration handle in _this, which a constructor creates and every native call
 * receives as its first argument. Device.SetConfig and Device.GetConfig reach the same handle
 * through GetThis. Setters that get an int back from native code convert it with SPIRet.getByCode,
 * and the other setters return nothing. Most methods log their own name to standard output before
 * the native call. Destroy passes the handle to native release code, so it belongs after the last
 * call that uses this object, including calls made through a Device it was given to.
 */
package il.co.elvevia.spi;

import java.util.Properties;

public class Config {
	
	/**
	 * Native handle returned by Internal_Create and passed unchanged to each Internal_ call.
	 */
	private long _this;
	private native long Internal_Create();
	private native long Internal_Create(String tcpIP, int tcpPort);
	private native long Internal_Create(String comPort);
	private native void Internal_Destroy(long _this);
	private native int Internal_SetCertificateFilesDirectory(long _this, String directory);
	private native int Internal_SetProcessorIPAddress(long _this, String ipAddress);
	private native int Internal_SetManufactureID(long _this, String manufactureID);
	private native String Internal_GetIP(long _this);
	private native String Internal_GetCOM(long _this);
	private native int Internal_GetEUL(long _this);
	private native int Internal_GetStatus(long _this);
	private native void Internal_SetProcessorID(long _this, int processor);
	private native void Internal_SetMasterSlaveMode(long _this, int masterSlaveMode);
	private native void Internal_EnableMiniSettelment(long _this);
	private native void Internal_EnableNayaxXCR(long _this);
	private native void Internal_UseTestCertificate(long _this);
	private native void Internal_EnableBalanceQueryLoyalty(long _this);
	private native void Internal_DisableFullPanOnMerchentReceipt(long _this);
	private native int Internal_SetECRIdentifier(long _this, String ecrIdentifier);
	private native int Internal_SetProcessorPortNumber(long _this, int portNumber);
	
	private native void Internal_SetMutavByMutag(long _this, int mutag, String value);
	private native void Internal_SetProcessorEndpoint(long _this, String endpoint);
	private native void Internal_ConfigPaymentAggregator(long _this, String aggregatorId, String aggregatorKey);
	private native void Internal_SetCustomAttribute(long _this, String key, String value);
	private native String Internal_GetCustomAttribute(long _this, String key);
	private native void Internal_SetLanguage(long _this, int language);
	private native void Internal_EnableCardEjectionEnforcement(long _this);
	private native void Internal_SetDepositServerKeystoreId(long _this, String keystoreId);
	private native void Internal_SetProcessorKeystoreId(long _this, String keystoreId);
	private native void Internal_SetProcessorHostname(long _this, String hostname);
	/**
	 * Each constructor logs its arguments and then stores a new native handle in _this; only
	 * Config(CommType) also sets commType.
	 */
	public Config ()
	{
		System.out.println("il.co.elvevia.spi.Config.Config():");
		this._this = Internal_Create();
	}

	public Config (String tcpIP, int tcpPort)
	{
		System.out.println("il.co.elvevia.spi.Config.Config(): ip = " + tcpIP + ", rfu = " + tcpPort);
		this._this = Internal_Create(tcpIP, tcpPort);
	}
	
	public Config (String comPort)
	{
		System.out.println("il.co.elvevia.spi.Config.Config(): comPort = " + comPort);
		this._this = Internal_Create(comPort);
	}
	
	/**
	 * Field initializers run before any constructor body, so this null is set first and then
	 * overwritten in Config(CommType). The other three constructors leave it null, and getCommType
	 * then returns null.
	 */
	private CommType commType = null;
	
	public CommType getCommType() { return commType; }
	
	public Config(CommType commType)
	{
		this.commType = commType;
		System.out.println("il.co.elvevia.spi.Config.Config(): commType = " + commType);
		// VPosTouch joins the deviceName and deviceFd system properties with a semicolon, each
		// defaulting to android, so with neither property set the native side gets
		// android;android.
		if (commType == CommType.VPosTouch)
			this._this = Internal_Create(String.format("%s;%s", 
							System.getProperties().getProperty("deviceName", "android"), 
							System.getProperties().getProperty("deviceFd", "android")));
		else if (commType == CommType.C9_COM1)
			this._this = Internal_Create("/dev/ttyHSL0");
		else if (commType == CommType.C9_COM2)
			this._this = Internal_Create("/dev/ttyHSL1");
		else
		{
			// Any other value, including Bluetooth, USB and null, uses the TCP constructor on
			// loopback port 2015 and records the link kind in a system property.
			this._this = Internal_Create("127.0.0.1", 2015);
			// The new Properties takes the current system properties as its defaults, so
			// getProperty still finds the old keys after setProperties replaces the set.
			Properties props = new Properties(System.getProperties());
			// Stays empty for any commType other than Bluetooth or USB, so commtype is then set to
			// the empty string.
			String ct = "";
			if (commType == CommType.Bluetooth)
				ct = "bluetooth";
			if (commType == CommType.USB)
				ct = "usb";
			props.setProperty("commtype", ct);
			System.setProperties(props);
		}
	}
	
	public void Destroy()
	{
		System.out.println("il.co.elvevia.spi.Config.Destroy():");
		Internal_Destroy(_this);
	}
	
	public SPIRet SetCertificateFilesDirectory(String directory)
	{
		System.out.println("il.co.elvevia.spi.Config.SetCertificateFilesDirectory():");
		// Native code returns an int status that SPIRet.getByCode turns into the enum;
		// SetProcessorIPAddress, SetManufactureID, SetProcessorPortNumber and SetECRIdentifier
		// follow the same pattern.
		return SPIRet.getByCode(Internal_SetCertificateFilesDirectory(_this, directory));
	}
	
	public SPIRet SetProcessorIPAddress(String ipAddress)
	{
		System.out.println("il.co.elvevia.spi.Config.SetProcessorIPAddress():");
		return SPIRet.getByCode(Internal_SetProcessorIPAddress(_this, ipAddress));
	}
	
	public SPIRet SetManufactureID(String manufactureID)
	{
		System.out.println("il.co.elvevia.spi.Config.SetManufactureID():");
		return SPIRet.getByCode(Internal_SetManufactureID(_this, manufactureID));
	}
	
	public String GetIP()
	{
		System.out.println("il.co.elvevia.spi.Config.GetIP(): Init");
		return Internal_GetIP(_this);
	}

	public String GetCOM()
	{
		System.out.println("il.co.elvevia.spi.Config.GetCOM(): Init");
		return Internal_GetCOM(_this);
	}
	
	public ExcUnitLocation GetEUL()
	{
		System.out.println("il.co.elvevia.spi.Config.GetEUL():");
		// The native int is mapped to ExcUnitLocation through its getByCode.
		return ExcUnitLocation.getByCode(Internal_GetEUL(_this));
	}
	
	public SPIStatus GetStatus()
	{
		System.out.println("il.co.elvevia.spi.Config.GetStatus():");
		// The native int is mapped to SPIStatus through its getByCode.
		return SPIStatus.getByCode(Internal_GetStatus(_this));		
	}
	
	public SPIRet SetProcessorPortNumber(int portNumber)
	{
		System.out.println("il.co.elvevia.spi.Config.SetProcessorPortNumber():");
		return SPIRet.getByCode(Internal_SetProcessorPortNumber(_this, portNumber));
	}

	public SPIRet SetECRIdentifier(String ecrIdentifier)
	{
		System.out.println("il.co.elvevia.spi.Config.SetECRIdentifier():");
		return SPIRet.getByCode(Internal_SetECRIdentifier(_this, ecrIdentifier));
	}
	
	public void SetMutavByMutag(Mutag mutag, String mutav)
	{
		// Only the enum's val is passed, so a null mutag throws NullPointerException before the
		// native call; SetLanguage, SetProcessorID and SetMasterSlaveMode behave the same way with
		// a null argument.
		Internal_SetMutavByMutag(_this, mutag.val, mutav);
	}

	public void SetProcessorEndpoint(String endpoint)
	{
		Internal_SetProcessorEndpoint(_this, endpoint);
	}

	/// <summary>
	/// Enabling mini settlement transactions
	/// </summary>
	public void EnableMiniSettelment()
	{
		System.out.println("il.co.elvevia.spi.Config.EnableMiniSettelment():");
		Internal_EnableMiniSettelment(_this);
	}
	
	/// <summary>
	/// Setting the language of the device
	/// </summary>
	/// <param name="language"> - the new device language</param>
	public void SetLanguage(SPILanguage language)
	{
		Internal_SetLanguage(_this, language.val);
	}
	
	/// <summary>
	/// Disabling full PAN on merchant copy receipt
	/// </summary>
	public void DisableFullPanOnMerchentReceipt()
	{
		System.out.println("il.co.elvevia.spi.Config.DisableFullPanOnMerchentReceipt():");
		Internal_DisableFullPanOnMerchentReceipt(_this);
	}
	
	/// <summary>
	/// Setting the processor ID
	/// </summary>
	public void SetProcessorID(ProcessorId id)
	{
		System.out.println("il.co.elvevia.spi.Config.SetProcessorID():");
		Internal_SetProcessorID(_this, id.val);
	}
	
	/// <summary>
	/// Setting the master-slave mode.
	/// </summary>
	/// <param name="masterSlaveMode"> - the desired master - slave mode</param>
	public void SetMasterSlaveMode(MasterSlaveMode masterSlaveMode)
	{
		Internal_SetMasterSlaveMode(_this, masterSlaveMode.val);
	}

	/// <summary>
	/// Enabling Nayax XCR reading of cards.
	/// </summary>
	public void EnableNayaxXCR()
	{
		Internal_EnableNayaxXCR(_this);
	}

	/// <summary>
	/// Setting the use of test certificate
	/// </summary>
	public void UseTestCertificate()
	{
		Internal_UseTestCertificate(_this);
	}
	
	/// <summary>
	/// Enabling balance query on loyalty cards.
	/// </summary>
	public void EnableBalanceQueryLoyalty()
	{
		Internal_EnableBalanceQueryLoyalty(_this);
	}
	
	/// <summary>
	/// Enabling card ejection enforcement
	/// </summary>
	public void EnableCardEjectionEnforcement()
	{
		Internal_EnableCardEjectionEnforcement(_this);		
	}
	
	/// <summary>
	/// Config aggregator mechant ID/Key
	/// </summary>
	public void ConfigPaymentAggregator(String merchantId, String merchantKey)
	{
		// merchantId and merchantKey go to native code as its aggregatorId and aggregatorKey
		// arguments.
		Internal_ConfigPaymentAggregator(_this, merchantId, merchantKey);
	}

	/// <summary>
	/// A general method designated to set special attributes for the config object
	/// </summary>
	public void SetCustomAttribute(String key, String value)
	{
		// Pairs with GetCustomAttribute through the native handle; no attribute is kept on the
		// Java side.
		Internal_SetCustomAttribute(_this, key, value);
	}

	/// <summary>
	/// A general method designated for getting previously set special attributes for the config object
	/// </summary>
	public String GetCustomAttribute(String key)
	{
		return Internal_GetCustomAttribute(_this, key);
	}
	
	/// <summary>
	/// Setting the deposit server keystore Id
	/// </summary>
	public void SetDepositServerKeystoreId(String keystoreId)
	{
		Internal_SetDepositServerKeystoreId(_this, keystoreId);
	}

	/// <summary>
	/// Setting the processor keystore Id
	/// </summary>
	public void SetProcessorKeystoreId(String keystoreId)
	{
		Internal_SetProcessorKeystoreId(_this, keystoreId);
	}
	
	/// <summary>
	/// Setting the payment server hostname
	/// </summary>
	public void SetProcessorHostname(String paymentServerAddress)
	{
		Internal_SetProcessorHostname(_this, paymentServerAddress);
	}

	/**
	 * Package-private, so only classes in this package, such as Device, can hand the raw handle to
	 * their own native calls.
	 */
	long GetThis() {
		return _this;
	}
}
