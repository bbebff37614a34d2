package il.co.elvevia.spi;

/**
 * Native EMV transaction. Destroy releases the handle, and no getter may be used after it.
 */
public class EmvTransaction extends Transaction implements IDestroyable {
	
	private native long Internal_Create(String transactionID, long amount);
	private native void Internal_Destroy(long _this);
	private native boolean Internal_WasApproved(long _this);
	private native String Internal_GetRRN(long _this);
	private native String Internal_GetCurrencyISOCode(long _this);
	private native String Internal_GetMaskedPAN(long _this);
	private native ReceiptLine[] Internal_GetMerchentRecipt(long _this);
	private native ReceiptLine[] Internal_GetCustomerRecipt(long _this);
	
	public EmvTransaction(String transactionID, long amount)
	{
		super();
		// The long amount selects the single Internal_Create overload.
		SetThis(Internal_Create(transactionID, amount));
	}
	
	/**
	 * Creates no native object. Package code must attach a handle with SetThis before any other
	 * method is used.
	 */
	EmvTransaction() { }
	
	@Override
	public void Destroy() {
		Internal_Destroy(GetThis());
	}
	
	/// <summary>
	/// Getting whether the transaction approved or not
	/// </summary>
	public boolean WasApproved()
	{
		return Internal_WasApproved(GetThis());	
	}

	/// <summary>
	/// Getting the retrieval reference number of the transaction
	/// </summary>
	public String GetRRN()
	{
		return Internal_GetRRN(GetThis());
	}
	
	/// <summary>
	/// Getting the currency ISO code that was used for this transaction
	/// </summary>
	public String GetCurrencyISOCode()
	{
		return Internal_GetCurrencyISOCode(GetThis());
	}

	/// <summary>
	/// Getting the masked card number
	/// </summary>
	public String GetMaskedPAN()
	{
		return Internal_GetMaskedPAN(GetThis());
	}
	
	/// <summary>
	/// Getting the merchant copy receipt.
	/// </summary>
	public ReceiptLine[] GetMerchentRecipt()
	{
		// The receipt array is returned exactly as native code gives it, with no null check here.
		return Internal_GetMerchentRecipt(GetThis());		
	}
	
	/// <summary>
	/// Getting the customer copy receipt.
	/// </summary>
	public ReceiptLine[] GetCustomerRecipt()
	{
		return Internal_GetCustomerRecipt(GetThis());		
	}

}
