package il.co.elvevia.spi;

public abstract class Transaction {

	private native void Internal_SetPinPadId(long pTrasnaction, short pinPadId);
	private native short Internal_GetPinPadId(long pTrasnaction);
	private native String Internal_GetVendorUID(long pTrasnaction);
	private native long Internal_GetAmount(long pTrasnaction);
	private native int Internal_GetCurrency(long pTrasnaction);
	private native short Internal_GetTransactionResultCode(long pTrasnaction);
	private native String Internal_GetTransactionResultMessage(long pTrasnaction);
	// Handle of the native transaction, passed to every native call
	private long _this;

	public Transaction() { }

	public void SetPinPadId(short pinPadId) {
		System.out.println("il.co.elvevia.spi.Transaction.SetPinPadId():");
		Internal_SetPinPadId(_this, pinPadId);
	}

	public short GetPinPadId() {
		System.out.println("il.co.elvevia.spi.Transaction.GetPinPadId():");
		short pinPadId = Internal_GetPinPadId(_this);
		return pinPadId;
	}

	public short GetTransactionResultCode() {
		System.out.println("il.co.elvevia.spi.Transaction.GetTransactionResultCode():");
		short resultCode = Internal_GetTransactionResultCode(_this);
		return resultCode;
	}

	public String GetVendorUID() {
		System.out.println("il.co.elvevia.spi.Transaction.GetVendorUID():");
		String vendorUID = Internal_GetVendorUID(_this);
		return vendorUID;
	}

	public long GetAmount() {
		System.out.println("il.co.elvevia.spi.Transaction.GetAmount():");
		long amount = Internal_GetAmount(_this);
		return amount;
	}

	public Currency GetCurrency() {
		System.out.println("il.co.elvevia.spi.Transaction.GetCurrency():");
		int currency = Internal_GetCurrency(_this);
		Currency c = Currency.getByCode(currency);
		return c;
	}

	public String GetTransactionResultMessage() {
		System.out.println("il.co.elvevia.spi.Transaction.GetTransactionResultMessage():");
		String message = Internal_GetTransactionResultMessage(_this);
		return message;
	}


	void SetThis(long newThis) {
		System.out.println("il.co.elvevia.spi.Transaction.SetPtr():");
		_this = newThis;
	}

	long GetThis() {
		return _this;
	}

}
