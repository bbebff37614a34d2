/*
 * Binds a transaction to a native object created from a reference and a device handle. The handle
 * is stored with SetThis and read back with GetThis for each query. Destroy releases that native
 * object.
 */
package il.co.elvevia.spi;

public class EmvTransaction extends Transaction implements IDestroyable
{
	private native long Internal_Create (String reference, long deviceHandle);
	private native void Internal_Destroy(long handle);
	
	private native boolean Internal_WasApproved(long handle);
	private native String Internal_GetRRN(long handle);
	private native String Internal_GetCurrencyISOCode(long handle);
	private native ReceiptLine[] Internal_GetMerchentRecipt(long handle);
	private native ReceiptLine[] Internal_GetCustomerRecipt(long handle);
	
	public EmvTransaction (String reference, long deviceHandle)
	{
		SetThis(Internal_Create (reference, deviceHandle));
	}
	
	/**
	 * Creates no native object; the engine transaction subclass reaches this constructor
	 * implicitly and then stores its own handle with SetThis.
	 */
	EmvTransaction ()
	{
		
	}

	@Override //IDestroyable::implementation
	public void Destroy() 
	{
		Internal_Destroy(GetThis());
	}
	
	public boolean WasApproved() 
	{
		return Internal_WasApproved(GetThis());
	}
	
	public String GetRRN() 
	{
		return Internal_GetRRN(GetThis());
	}
	
	public String GetCurrencyISOCode() {
		return Internal_GetCurrencyISOCode(GetThis());
	}
	
	public ReceiptLine[] GetMerchentRecipt() 
	{
		return Internal_GetMerchentRecipt(GetThis());
	}
	
	public ReceiptLine[] GetCustomerRecipt() 
	{
		return Internal_GetCustomerRecipt(GetThis());
	}
}
