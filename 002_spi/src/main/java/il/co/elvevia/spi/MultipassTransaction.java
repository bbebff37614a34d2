package il.co.elvevia.spi;

/**
 * Native Multipass transaction handle. Call Destroy when done, and nothing on this object after
 * that.
 */
public class MultipassTransaction extends Transaction implements IDestroyable {
	
	private native long Internal_Create(String transactionId, long amount);
	private native long Internal_Create(String transactionId, int type);
	private native void Internal_Destroy(long _this);
	private native void Internal_SetCardData(long _this, String cardData);
	private native void Internal_AddItem(long _this, MultipassItem item);
	private native void Internal_SetOriginalTransactionId(long _this, String transactionId);
	private native void Internal_SetAsRefund(long _this);
	private native void Internal_SetAdditionalInfo(long _this, String info);
	private native String Internal_GetTransactionId(long _this);
	private native int Internal_GetTranType(long _this);
	private native long Internal_GetBudget(long _this);
	private native long Internal_GetApprovedAmount(long _this);
	private native String Internal_GetMultipassMessage(long _this);
	private native String Internal_GetAdditionalInfo(long _this);


	public MultipassTransaction(String transactionId, long amount)
	{
		super();
		// The long amount selects the Internal_Create overload that takes an amount.
		SetThis(Internal_Create(transactionId, amount));
	}
	
	public MultipassTransaction(String originalTransactionId, MultipassTransactionType type)
	{
		super();
		// type.val is an int, so this picks the type-code overload, and originalTransactionId goes
		// in the same argument slot. A null type throws NullPointerException.
		SetThis(Internal_Create(originalTransactionId, type.val));
	}

	@Override
	public void Destroy() {
		Internal_Destroy(GetThis());
	}
	
	/// <summary>
	/// Setting the card data according to the CardEntry type: Mifare, Swipe or Manual.
	/// </summary>
	/// <param name="cardNumber"> - the card data</param>
	public void SetCardData(String cardNumber)
	{
		Internal_SetCardData(GetThis(), cardNumber);
	}
	
	/// <summary>
	/// Adding an item to the order
	/// </summary>
	/// <param name="item"> - the item to be added</param>
	public void AddItem(MultipassItem item)
	{
		// Each call sends one item object as is. A null item is forwarded unchanged.
		Internal_AddItem(GetThis(), item);	
	}

	/// <summary>
	/// Setting the original transaction ID, for cancelling or deleting a previous transaction.
	/// </summary>
	public void SetOriginalTransactionId(String origTransactionId)
	{
		Internal_SetOriginalTransactionId(GetThis(), origTransactionId);
	}

	/// <summary>
	/// Marking the transaction as a refund.
	/// </summary>
	public void SetAsRefund()
	{
		Internal_SetAsRefund(GetThis());	
	}
	
	/// <summary>
	/// Setting the additional information of this transaction
	/// </summary>
	public void SetAdditionalInfo(String additionalInfo)
	{
		Internal_SetAdditionalInfo(GetThis(), additionalInfo);
	}

	/// <summary>
	/// Getting the transaction ID which was used for this transaction
	/// </summary>
	public String GetTransactionId() {
		return Internal_GetTransactionId(GetThis());
	}

	/// <summary>
	/// Getting the additional information sent with this transaction
	/// </summary>
	public String GetAdditionalInfo()
	{
		return Internal_GetAdditionalInfo(GetThis());
	}
	
	/// <summary>
	/// Getting the transaction type
	/// </summary>
	public MultipassTransactionType GetTranType()
	{
		// Null if native code returns a type code not listed in MultipassTransactionType.
		return MultipassTransactionType.getByCode(Internal_GetTranType(GetThis()));
	}

	/// <summary>
	/// Getting the current budget of the card
	/// </summary>
	public long GetBudget() {
		return Internal_GetBudget(GetThis());
	}

	/// <summary>
	/// Getting the amount approved in this transaction
	/// </summary>
	public long GetApprovedAmount() {
		return Internal_GetApprovedAmount(GetThis());
	}
	
	/// <summary>
	/// Getting the message from this transaction
	/// </summary>
	public String GetMultipassMessage() {
		return Internal_GetMultipassMessage(GetThis());
	}
	
}
