package il.co.elvevia.spi;

/**
 * Abstract Java side of a native transaction. handle stays 0 until SetThis is called, and every
 * getter and setter passes it to native code unchanged.
 */
public abstract class Transaction {
	// C++ object reference. Not modifiable
	private long handle;

	/*
	* ******************************************
	* Private native functions in C++
	* ******************************************
	*/
	private native void  Internal_SetPinPadId(long handle, short pinPadId);
	private native short Internal_GetPinPadId(long handle);
	private native String Internal_GetVendorUID(long handle);
	private native long   Internal_GetAmount(long handle);
	private native int     Internal_GetCurrency(long handle);
	private native short  Internal_GetTransactionResultCode(long handle);
	private native String Internal_GetTransactionResultMessage(long handle);

	/**
	 * Sets the ID of the pinpad used for the transaction.<br>
	 *
	 * @param pinPadId The ID value
	 */
	public void SetPinPadId(short pinPadId) {
		System.out.println("il.co.elvevia.spi.Transaction.SetPinPadId():");
		// Writes into the native object, so GetPinPadId and the pinpad mapping in Service read
		// this value back.
		Internal_SetPinPadId(handle, pinPadId);
	}

	/**
	 * Returns the ID of the pinpad used for the transaction.<br>
	 * <br>
	 *
	 * @return short
	 */
	public short GetPinPadId() {
		System.out.println("il.co.elvevia.spi.Transaction.GetPinPadId():");
		return Internal_GetPinPadId(handle);
	}

	/**
	 * get the transaction result code if the transaction was performed<br>
	 * else, the method returns an error.<br>
	 * <br>
	 *
	 * @return short
	 */
	public short GetTransactionResultCode() {
		System.out.println("il.co.elvevia.spi.Transaction.GetTransactionResultCode():");
		return Internal_GetTransactionResultCode(handle);
	}

	/**
	 * Returns a String represents the vendor's unique identifier of the transaction.<br>
	 * <br>
	 *
	 * @return It is provided by the original POS if the transaction originated from the POS.<br>
	 * or
	 * @return It is provided to the client during the transaction if the transaction originated from the terminal<br>
	 */
	public String GetVendorUID() {
		System.out.println("il.co.elvevia.spi.Transaction.GetVendorUID():");
		return Internal_GetVendorUID(handle);
	}

	/**
	 * get the request amount
	 *
	 * @return the amount.<br>
	 */
	public long GetAmount() {
		System.out.println("il.co.elvevia.spi.Transaction.GetAmount():");
		return Internal_GetAmount(handle);
	}

	/**
	 * get the currency<br>
	 *
	 * @return the currency.<br>
	 */
	public Currency GetCurrency(){
		System.out.println("il.co.elvevia.spi.Transaction.GetCurrency():");
		return Currency.getByCode(Internal_GetCurrency(handle));
	}

	/**
	 * get the Transaction Result Message if the transaction was performed<br>
	 * else, the method returns an error.<br>
	 * <br>
	 *
	 * @return a String that express the result message.<br>
	 */
	public String GetTransactionResultMessage() {
		System.out.println("il.co.elvevia.spi.Transaction.GetTransactionResultMessage():");
		return Internal_GetTransactionResultMessage(handle);
	}

	/**
	 * Package-private method
	 * Setup a handle
	 */
	void SetThis(long iHandle) {
		System.out.println("il.co.elvevia.spi.Transaction.SetPtr():");
		// Package-private, so only code in this package can attach a native object.
		handle = iHandle;
	}

	/**
	 * Package-private method
	 * Return the handle pointer
	 */
	long GetThis() {
		System.out.println("il.co.elvevia.spi.Transaction.GetPtr():");
		// Service passes this to every native transaction call.
		return handle;
	}
}
