/*
 * Abstract base that holds a native transaction handle. Subclasses store the handle through
 * SetThis. The shared getters and setters here forward it to native calls for the pin-pad id,
 * vendor id, amount, currency, and result code and message.
 */
package il.co.elvevia.spi;

public abstract class Transaction {
	/**
	 * Set only through the package-private SetThis, so only classes in this package can attach a
	 * handle.
	 */
	private long _this;
	
    private native void Internal_SetPinPadId (long transactionId , short pinPadId);
    private native short Internal_GetPinPadId(long transactionId);
    private native String Internal_GetVendorUID(long transactionId);
    private native long Internal_GetAmount(long transactionId);
    private native int Internal_GetCurrency(long transactionId);
    private native short Internal_GetTransactionResultCode(long transactionId);
    private native String Internal_GetTransactionResultMessage(long transactionId);
	private native void Internal_SetVuid(long ptr , String vuid);


	public void SetPinPadId(short pinPadId) {
		System.out.println("il.co.elvevia.spi.Transaction.SetPinPadId():");
		Internal_SetPinPadId(_this, pinPadId);
	}

	/**
	 * Forwards to Internal_SetVuid, while GetVendorUID reads the value back through
	 * Internal_GetVendorUID.
	 */
	public void SetVendorUID(String uid) {
		Internal_SetVuid(_this, uid);
	}
	
	public short GetPinPadId(){
		System.out.println("il.co.elvevia.spi.Transaction.GetPinPadId():");
		return Internal_GetPinPadId(_this);
	}
	
	public short GetTransactionResultCode(){
		System.out.println("il.co.elvevia.spi.Transaction.GetTransactionResultCode():");
		return Internal_GetTransactionResultCode(_this);
	}

	public String GetVendorUID(){
		System.out.println("il.co.elvevia.spi.Transaction.GetVendorUID():");
		return Internal_GetVendorUID(_this);
	}
	
	public long GetAmount(){
		System.out.println("il.co.elvevia.spi.Transaction.GetAmount():");
		return Internal_GetAmount(_this);
	}
	
	/**
	 * Maps the native int code to a Currency constant through Currency.getByCode.
	 */
	public Currency GetCurrency(){
		System.out.println("il.co.elvevia.spi.Transaction.GetCurrency():");
		return Currency.getByCode(Internal_GetCurrency(_this));	
	}
	
	public String GetTransactionResultMessage(){
		System.out.println("il.co.elvevia.spi.Transaction.GetTransactionResultMessage():");
		return Internal_GetTransactionResultMessage(_this);	
	}

	/**
	 * The trace line prints SetPtr rather than SetThis.
	 */
	void SetThis(long lTransactionId){
		System.out.println("il.co.elvevia.spi.Transaction.SetPtr():");
		_this = lTransactionId;
	}

	long GetThis(){
		return _this;
	}

}
