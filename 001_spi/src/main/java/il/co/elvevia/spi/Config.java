/*
 * Wraps one native configuration object whose handle, made by whichever constructor runs, is kept
 * in _this and passed as the first argument to every other native call. Setters return the native
 * int result mapped to SPIRet, while GetEUL and GetStatus map codes to ExcUnitLocation and
 * SPIStatus. Device reads the handle through GetThis to attach or fill a configuration. Destroy is
 * the only method here that hands the handle back for release.
 */
package il.co.elvevia.spi;

import java.util.Properties;

public class Config
{
	/**
	 * Native handle returned by Internal_Create; it is zero until a constructor assigns it and
	 * then goes unchanged into each handle-taking native call.
	 */
	private long _this;
	
	private native long Internal_Create ();
	private native long Internal_Create (String ip, int port); 	//TCP/IP communication
	private native long Internal_Create (String comPort);		//For Serial comunnication
	
	private native void Internal_Destroy (long handle);	
	
	public CommType getCommType() {
		return commType;
	}

	/**
	 * Natives with an int return report a status that the public wrappers convert with
	 * SPIRet.getByCode; those declared void give the caller no result.
	 */
	private native int  Internal_SetCertificateFilesDirectory (long handle, String directory);
	private native int  Internal_SetProcessorIPAddress (long handle, String ipAddress);
	private native int  Internal_SetManufactureID (long handle, String manufactureId);
	private native int  Internal_SetProcessorPortNumber (long handle, int portNumber);
	private native void Internal_SetProcessorID (long handle, int processorId);
	private native int  Internal_SetECRIdentifier (long handle, String ecrIdentifier);
	
	private native int  Internal_GetEUL (long handle);
	private native String  Internal_GetIP (long handle);
	private native String  Internal_GetCOM (long handle);
	private native int  Internal_GetStatus (long handle); 
	
	private native void Internal_SetMasterSlaveMode (long handle, int masterSlaveMode);
	private native void Internal_SetMutavByMutag (long handle, int mutag, String value);
	private native void Internal_SetProcessorEndpoint (long handle, String endpoint);
	private native void Internal_ConfigPaymentAggregator (long handle, String name, String value);
	private native void Internal_EnableMiniSettelment (long handle);
	private native void Internal_EnableNayaxXCR (long handle);
	private native void Internal_UseTestCertificate (long handle);
	private native void Internal_EnableBalanceQueryLoyalty (long handle);
	private native void Internal_DisableFullPanOnMerchentReceipt (long handle);
	
	private native void Internal_SetCustomAttribute (long handle, String name, String value);
	private native String Internal_GetCustomAttribute (long handle, String name);
	
	/**
	 * Only the CommType constructor sets this; the other three constructors leave it null, so
	 * getCommType returns null for them.
	 */
	private CommType commType = null;
	
	public Config()
	{
		System.out.println("il.co.elvevia.spi.Config.Config():");
		_this = Internal_Create();
	}
	
	public Config(String ip, int port)
	{
		System.out.println("il.co.elvevia.spi.Config.Config(): ip = "+ip+", rfu = "+port);
		_this = Internal_Create(ip, port);
	}
	
	public Config(String comPort)
	{
		System.out.println("il.co.elvevia.spi.Config.Config(): comPort = "+comPort);
		_this = Internal_Create(comPort);
	}
	
	/**
	 * Picks the native create overload by transport: a device-name;fd string, a fixed serial
	 * device path, or the TCP overload aimed at the loopback address.
	 */
	public Config(CommType commType)
	{
		this.commType = commType;
		System.out.println("il.co.elvevia.spi.Config.Config(): commType = " + commType);
		
		if (commType == CommType.VPosTouch)
		{
			// Each part falls back to "android" when its system property is unset, so
			// deviceName=pos1 with no deviceFd gives "pos1;android".
			_this = Internal_Create ( String.format("%s;%s", System.getProperties().getProperty("deviceName", "android"), System.getProperties().getProperty("deviceFd", "android"))); //"<device_name>;<device_fd>"
		}
		else if (commType == CommType.C9_COM1) //C9:
		{
			_this = Internal_Create ("/dev/ttyHSL0"); //COM1
		}
		else if (commType == CommType.C9_COM2) //C9:
		{
			_this = Internal_Create ("/dev/ttyHSL1"); //COM2
		}
		else
		{
			//In this case we create a config in order to comunicate with the local proxy
			_this = Internal_Create("127.0.0.1", 2015);


			// Creates a new Properties object with the current system properties as its defaults,
			// so after it is installed the earlier properties stay readable through getProperty
			// alongside the added commtype.
			Properties systemProperties = new Properties(System.getProperties());
			// Stays empty unless commType is Bluetooth or USB; a null commType fails every
			// comparison above, lands in this branch and publishes commtype as an empty string.
			String commTypeString = "";
			if (commType == CommType.Bluetooth)
				commTypeString = "bluetooth";
			if (commType == CommType.USB)
				commTypeString = "usb";

			// For example, USB gives commtype=usb.
			systemProperties.setProperty("commtype", commTypeString);
			System.setProperties(systemProperties);
		}
	}
	
	/**
	 * Config does not implement IDestroyable, so this call is the only route shown that passes
	 * _this back for release.
	 */
	public void Destroy()
	{
		System.out.println("il.co.elvevia.spi.Config.Destroy():");
		Internal_Destroy(_this);
	}
	
	public SPIRet SetCertificateFilesDirectory(String directory)
	{
		System.out.println("il.co.elvevia.spi.Config.SetCertificateFilesDirectory():");
		return SPIRet.getByCode (Internal_SetCertificateFilesDirectory (_this, directory));
	}
	
	public SPIRet SetProcessorIPAddress(String ipAddress)
	{
		System.out.println("il.co.elvevia.spi.Config.SetProcessorIPAddress():");
		return SPIRet.getByCode (Internal_SetProcessorIPAddress (_this, ipAddress));
	}
	
	public SPIRet SetManufactureID(String manufactureId)
	{
		System.out.println("il.co.elvevia.spi.Config.SetManufactureID():");
		return SPIRet.getByCode (Internal_SetManufactureID (_this, manufactureId));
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

	/**
	 * Maps the native location code through ExcUnitLocation.getByCode.
	 */
	public ExcUnitLocation GetEUL()
	{
		System.out.println("il.co.elvevia.spi.Config.GetEUL():");
		return ExcUnitLocation.getByCode(Internal_GetEUL(_this));
	}
	
	public SPIStatus GetStatus()
	{
		System.out.println("il.co.elvevia.spi.Config.GetStatus():");
		return SPIStatus.getByCode(Internal_GetStatus(_this));
	}
	
	public SPIRet SetProcessorPortNumber (int portNumber)
	{
		System.out.println("il.co.elvevia.spi.Config.SetProcessorPortNumber():");
		return SPIRet.getByCode (Internal_SetProcessorPortNumber(_this, portNumber));
	}
	
	public SPIRet SetECRIdentifier (String ecrIdentifier)
	{
		System.out.println("il.co.elvevia.spi.Config.SetECRIdentifier():");
		return SPIRet.getByCode (Internal_SetECRIdentifier(_this, ecrIdentifier));
	}
	
	/**
	 * Reads mutag.val, so a null mutag throws NullPointerException before any native call;
	 * SetProcessorID and SetMasterSlaveMode behave the same way.
	 */
	public void SetMutavByMutag(Mutag mutag, String value)
	{
		Internal_SetMutavByMutag(_this, mutag.val, value);
	}
	
	public void SetProcessorEndpoint(String endpoint)
	{
		Internal_SetProcessorEndpoint(_this, endpoint);
	}
	
	public void EnableMiniSettelment() 
	{
		System.out.println("il.co.elvevia.spi.Config.EnableMiniSettelment():");
		Internal_EnableMiniSettelment(_this);
	}
	
	public void DisableFullPanOnMerchentReceipt() 
	{
		System.out.println("il.co.elvevia.spi.Config.DisableFullPanOnMerchentReceipt():");
		Internal_DisableFullPanOnMerchentReceipt(_this);
	}
	
	public void SetProcessorID(ProcessorId processorId) 
	{
		System.out.println("il.co.elvevia.spi.Config.SetProcessorID():");
		Internal_SetProcessorID(_this, processorId.val);
	}
	public void SetMasterSlaveMode(MasterSlaveMode value)
	{
		Internal_SetMasterSlaveMode(_this, value.val);
	}

	public void EnableNayaxXCR()
	{
		Internal_EnableNayaxXCR(_this);
	}

	public void UseTestCertificate() 
	{
		Internal_UseTestCertificate(_this);
	}
	
	public void EnableBalanceQueryLoyalty() 
	{
		Internal_EnableBalanceQueryLoyalty(_this);
	}
	
	public void ConfigPaymentAggregator (String name, String url)
	{
		Internal_ConfigPaymentAggregator(_this, name, url);
	}
	
	public void SetCustomAttribute(String name, String value)
	{
		Internal_SetCustomAttribute(_this, name, value);
	}
	
	public String GetCustomAttribute(String name)
	{
		return Internal_GetCustomAttribute(_this, name);
	}
	
	/**
	 * Package-private accessor that Device uses to pass this configuration's handle to its native
	 * SetConfig and GetConfig.
	 */
	long GetThis()
	{
		return _this;
	}
}
