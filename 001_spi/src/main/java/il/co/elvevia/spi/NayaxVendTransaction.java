/*
 * Wraps a native vend transaction created from a reference alone, with no device handle, and
 * stores the handle through SetThis. Items are added with AddItem, which reports a SPIRet. Card
 * details and the outcome are read through getters, each passing GetThis to a private native
 * method.
 */
package il.co.elvevia.spi;

public class NayaxVendTransaction extends Transaction implements IDestroyable
{
	private native long Internal_Create (String reference);
	private native void Internal_Destroy(long handle);
	
	private native int Internal_AddItem(long handle, long itemCode, String description, int quantityValue, int unitOfMeasurementValue);
	private native String Internal_GetTransasctionId(long handle);
	
	private native String Internal_GetLast4Digits(long handle);
	private native String Internal_GetCardBIN(long handle);
	private native String Internal_GetCardBINHashed(long handle);
	private native int Internal_GetCardEntryType(long handle);
	private native int Internal_GetCardEntryMode(long handle);
	
	private native boolean Internal_WasSuccessful (long handle);
	
	public NayaxVendTransaction (String reference)
	{
		SetThis(Internal_Create (reference));
	}

	@Override //IDestroyable::implementation
	public void Destroy() 
	{
		Internal_Destroy(GetThis());
	}
	
	public boolean WasSuccessful()
	{
		return Internal_WasSuccessful(GetThis());
	}
	
	/**
	 * Reads unitOfMeasurementValue.val, so a null unit throws NullPointerException before the
	 * native call; the native int result is mapped through SPIRet.getByCode.
	 */
	public SPIRet AddItem (long itemCode, String description, int quantityValue, UnitOfMeasurement unitOfMeasurementValue)
	{
		return SPIRet.getByCode(Internal_AddItem(GetThis(), itemCode, description, quantityValue, unitOfMeasurementValue.val));
	}
	
	public String GetTransasctionId() 
	{
		return Internal_GetTransasctionId(GetThis());
	}
	
	public String GetLast4Digits()
	{
		return Internal_GetLast4Digits(GetThis());
	}
	
	public String GetCardBIN() 
	{
		return Internal_GetCardBIN(GetThis());
	}
	
	public String GetCardBINHashed() 
	{
		return Internal_GetCardBINHashed(GetThis());
	}
	
	public CardType GetCardType() 
	{
		return CardType.getByCode(Internal_GetCardEntryType(GetThis()));
	}

	/**
	 * Maps the native code through CardEntryType.getByCode, so 2 gives CardEntry_Contactless and
	 * an unlisted code gives null.
	 */
	public CardEntryType GetCardEntryMode() {
		return CardEntryType.getByCode(Internal_GetCardEntryMode(GetThis()));
	}
}
