/*
 * Java-side view of a transaction that lives in native code and is reached through a long handle.
 * Each public accessor prints its own name to standard output, then passes the stored handle to
 * its matching native method and returns the result. Only GetCurrency changes the result, turning
 * the native int into a Currency constant. The handle is 0 until the package-private SetThis
 * stores one, and every accessor uses whatever handle is present when it is called.
 */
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

	/**
	 * Leaves the handle at 0; the instance is bound to native data only when SetThis runs.
	 */
	public Transaction() { }

	public void SetPinPadId(short pinPadId) {
		System.out.println("il.co.elvevia.spi.Transaction.SetPinPadId():");
		Internal_SetPinPadId(_this, pinPadId);
	}

	public short GetPinPadId() {
		System.out.println("il.co.elvevia.spi.Transaction.GetPinPadId():");
		return Internal_GetPinPadId(_this);
	}

	public short GetTransactionResultCode() {
		System.out.println("il.co.elvevia.spi.Transaction.GetTransactionResultCode():");
		return Internal_GetTransactionResultCode(_this);
	}

	public String GetVendorUID() {
		System.out.println("il.co.elvevia.spi.Transaction.GetVendorUID():");
		return Internal_GetVendorUID(_this);
	}

	public long GetAmount() {
		System.out.println("il.co.elvevia.spi.Transaction.GetAmount():");
		return Internal_GetAmount(_this);
	}

	/**
	 * The native side yields an int code, which is mapped through Currency.getByCode before it is
	 * returned.
	 */
	public Currency GetCurrency() {
		System.out.println("il.co.elvevia.spi.Transaction.GetCurrency():");
		return Currency.getByCode(Internal_GetCurrency(_this));
	}

	public String GetTransactionResultMessage() {
		System.out.println("il.co.elvevia.spi.Transaction.GetTransactionResultMessage():");
		return Internal_GetTransactionResultMessage(_this);
	}


	/**
	 * Package-private, so only code in il.co.elvevia.spi can set or replace the handle; after a
	 * replacement, every later accessor call uses the new handle.
	 */
	void SetThis(long newThis) {
		System.out.println("il.co.elvevia.spi.Transaction.SetPtr():");
		_this = newThis;
	}

	/**
	 * Returns the stored handle without printing anything, unlike the public accessors.
	 */
	long GetThis() {
		return _this;
	}

}
