/*
 * Extends the EMV transaction with a native object created from a reference, a device handle and
 * optional flags. It stores that handle with SetThis, so inherited queries such as WasApproved and
 * GetRRN act on it as well. The added methods set quantity or refund details and read identifiers,
 * QR data and names, each passing GetThis to a private native method.
 */
package il.co.elvevia.spi;

public class NayaxEngineTransaction extends EmvTransaction implements IDestroyable
{
	private native long Internal_Create (String reference, long deviceHandle, int transactionFlags);
	
	private native long Internal_Create (String reference, long deviceHandle);
	
	private native void Internal_Destroy(long handle);
	
	private native void Internal_SetItemsQuantity(long handle, int quantityValue);
	
	private native void Internal_SetAsRefund(long handle, String originalTransactionReference);
	
	private native String Internal_GetTransasctionId(long handle);
	
	private native String Internal_GetQRCodeData(long handle);
	
	private native boolean Internal_WasSuccessful (long handle);
	
	private native boolean Internal_TokenReceived (long handle);
	
	private native String Internal_GetFullName(long handle);
	
	private native String Internal_GetCurrencyCode(long handle);
	
	public NayaxEngineTransaction (String reference, long deviceHandle, int transactionFlags)
	{
		SetThis(Internal_Create (reference, deviceHandle, transactionFlags));
	}

	public NayaxEngineTransaction (String reference, long deviceHandle)
	{
		SetThis(Internal_Create (reference, deviceHandle));
	}

	/**
	 * Calls only this class's native destroy, not EmvTransaction.Destroy, so the handle reaches
	 * just this class's release method.
	 */
	@Override //IDestroyable::implementation
	public void Destroy() 
	{
		Internal_Destroy(GetThis());
	}
	
	public boolean WasSuccessful()
	{
		return Internal_WasSuccessful(GetThis());
	}
	
	public void SetItemsQuantity(int quantityValue) 
	{
		Internal_SetItemsQuantity(GetThis(), quantityValue);
	}
	
	public void SetAsRefund(String originalTransactionReference) 
	{
		Internal_SetAsRefund(GetThis(), originalTransactionReference);
	}
	
	public String GetTransasctionId() 
	{
		return Internal_GetTransasctionId(GetThis());
	}
	
	
	public String GetQRCodeData() 
	{
		return Internal_GetQRCodeData(GetThis());
	}

	public boolean TokenReceived() 
	{
		return Internal_TokenReceived(GetThis());
	}

	public String GetFullName() 
	{
		return Internal_GetFullName(GetThis());
	}

	public String GetCurrencyCode() 
	{
		return Internal_GetCurrencyCode(GetThis());
	}
}
