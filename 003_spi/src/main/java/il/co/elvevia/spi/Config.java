/*
 * Holds a native configuration object through the handle in _this and forwards each setter and
 * getter to a native method that receives that handle. A constructor must create the handle first,
 * and Destroy releases the native side. Setters return the native integer result translated
 * through SPIRet.getByCode. GetEUL and GetStatus translate their codes the same way through their
 * enums. Each public method logs its name to standard output before the native call.
 */
package il.co.elvevia.spi;

import java.util.Properties;

public class Config
{
    /**
     * Native handle returned by whichever Internal_Create overload the constructor ran; it is
     * passed as the first argument of every other native call.
     */
    private long _this;
    
    private native long Internal_Create();
    private native long Internal_Create(String ipAddr, int port);
    private native long Internal_Create(String com);
    private native void Internal_Destroy(long _this);
    private native int Internal_SetCertificateFilesDirectory(long _this, String certificatesFilesDirectory);
    private native int Internal_SetProcessorIPAddress(long _this, String ipAddr);
    private native int Internal_SetManufactureID(long _this, String cardReaderType);
    private native String Internal_GetIP(long _this);
    private native String Internal_GetCOM(long _this);
    private native int Internal_GetEUL(long _this);
    private native int Internal_GetStatus(long _this);
    private native void Internal_SetProcessorID(long _this, int processorID);
    private native void Internal_EnableMiniSettelment(long _this);
    private native int Internal_SetECRIdentifier(long _this, String ecr_id);
    private native int Internal_SetProcessorPortNumber(long _this, int ProcessorPortNumber);

    public Config()
    {
    	System.out.println("il.co.elvevia.spi.Config.Config():");
        _this = Internal_Create();
    }
    
    public Config(String comName)
    {
    	System.out.println("il.co.elvevia.spi.Config.Config(): comPort = " + comName);
        _this = Internal_Create(comName);
    }
    
    public Config(String ipAddr, int port)
    {
    	System.out.println("il.co.elvevia.spi.Config.Config(): ip = " + ipAddr + ", rfu = " + port);
        _this = Internal_Create(ipAddr, port);
    }
    
    public Config(CommType ct)
    {
    	System.out.println("il.co.elvevia.spi.Config.Config(): commType = " + ct);
        // The native object is created with a fixed local address and port whatever the link kind
        // is; the kind is only published through the commtype system property below.
        _this = Internal_Create("127.0.0.1", 2015);

    	// The new table takes the current system properties as defaults, so getProperty still
    	// finds every existing property after this table replaces them.
    	Properties currentProperties = new Properties(System.getProperties());
    	
    	// A null ct matches neither branch, which leaves commtype set to the empty string.
    	String commTypeStr = "";
        if(ct == CommType.Bluetooth)
        	commTypeStr = "bluetooth";
        if(ct == CommType.USB)
        	commTypeStr = "usb";
        
        currentProperties.setProperty("commtype", commTypeStr);
        
        // Replaces the JVM-wide property set, so every later reader of system properties sees the
        // commtype value.
        System.setProperties(currentProperties);

    	
    }
    
    public void Destroy()
    {
        System.out.println("il.co.elvevia.spi.Config.Destroy():");
    	// Releases the native object; no later call should use the handle in _this.
    	Internal_Destroy(_this);
    }

    public SPIRet SetCertificateFilesDirectory(String certificatesFilesDirectory)
    {
        System.out.println("il.co.elvevia.spi.Config.SetCertificateFilesDirectory():");
    	return SPIRet.getByCode(Internal_SetCertificateFilesDirectory(_this, certificatesFilesDirectory));
    }
    
    public SPIRet SetProcessorIPAddress(String ipAddr)
    {
        System.out.println("il.co.elvevia.spi.Config.SetProcessorIPAddress():");
    	return SPIRet.getByCode(Internal_SetProcessorIPAddress(_this, ipAddr));
    }

    public SPIRet SetManufactureID(String manufactureId)
    {
        System.out.println("il.co.elvevia.spi.Config.SetManufactureID():");
    	return SPIRet.getByCode(Internal_SetManufactureID(_this,manufactureId));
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
    	return ExcUnitLocation.getByCode(Internal_GetEUL(_this));
    }
    
    public SPIStatus GetStatus()
    {
        System.out.println("il.co.elvevia.spi.Config.GetStatus():");
    	return SPIStatus.getByCode(Internal_GetStatus(_this));
    }

    public SPIRet SetProcessorPortNumber(int ProcessorPortNumber)
    {
        System.out.println("il.co.elvevia.spi.Config.SetProcessorPortNumber():");
    	return SPIRet.getByCode(Internal_SetProcessorPortNumber(_this, ProcessorPortNumber));
    }
    
    public SPIRet SetECRIdentifier(String ecr_id)
    {
        System.out.println("il.co.elvevia.spi.Config.SetECRIdentifier():");
    	return SPIRet.getByCode(Internal_SetECRIdentifier(_this, ecr_id));
    }
    
    public void EnableMiniSettelment()
    {
        System.out.println("il.co.elvevia.spi.Config.EnableMiniSettelment():");
    	Internal_EnableMiniSettelment(_this);
    }
    
    public void SetProcessorID(ProcessorId id)
    {
        System.out.println("il.co.elvevia.spi.Config.SetProcessorID():");
    	// Only the enum's integer code reaches native code; a null id throws NullPointerException
    	// before the native call.
    	Internal_SetProcessorID(_this,id.val);
    }
    
    /**
     * Package-private so other classes in this package can pass the native handle to their own
     * native calls.
     */
    long GetThis()
    {
    	return _this;
    }
}
