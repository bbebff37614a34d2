package il.co.elvevia.spi;

/**
 * Config(CommType) maps each value to a device path or to the local proxy.
 */
public enum CommType
{
	Bluetooth,
	USB,
	
	VPosTouch,
	
	C9_COM1,
	C9_COM2,
	
	//Corresponding port will be opened for 2 way comunication
	
}
