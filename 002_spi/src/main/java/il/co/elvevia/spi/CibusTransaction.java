package il.co.elvevia.spi;

/**
 * Wraps a native Cibus transaction handle held through Transaction. Destroy must be called to
 * release it, and no method may be used after that.
 */
public class CibusTransaction extends Transaction implements IDestroyable {
	
	private native long Internal_Create(String orderId, long amount); 
	private native long Internal_Create(String orderId, int type);
	private native void Internal_Destroy(long _this);
	private native void Internal_SetCardData(long _this, String cardData);
	private native void Internal_SetCompanyCode(long _this, String companyId);
	private native void Internal_SetOriginalOrderId(long _this, String original_OrderId);
	private native void Internal_SetAdditionalInfo(long _this, String additionalInfo);
	private native void Internal_SetAcquirer(long _this, int acquirer);
	private native boolean Internal_WasApproved(long _this);
	private native String Internal_GetOrderId(long _this);
	private native int Internal_GetCardType(long _this);
	private native int Internal_GetCardEntryType(long _this);
	private native int Internal_GetTranType(long _this);
	private native long Internal_GetBudgetBalance(long _this);
	private native String Internal_GetCompanyName(long _this);
	private native String Internal_GetPosId(long _this);
	private native String Internal_GetAdditionalInfo(long _this);
	private native int Internal_GetAcquirer(long _this);
	
	public CibusTransaction(String orderId, long amount)
	{
		super();
		// The long amount selects the Internal_Create overload that takes an amount.
		SetThis(Internal_Create(orderId, amount));
	}
	
	public CibusTransaction(String orderId, CibusTranType type)
	{
		super();
		// type.val is an int, so Java picks the overload taking a type code. Widening it to long
		// would select the amount overload instead. A null type throws NullPointerException.
		SetThis(Internal_Create(orderId, type.val));
	}	
	
	@Override
	public void Destroy() {
		Internal_Destroy(GetThis());
	}
	
	/// <summary>
	/// Setting the card data according to the CardEntry type: Mifare, Swipe or Manual.
	/// </summary>
	public void SetCardData(String cardData)
	{
		Internal_SetCardData(GetThis(), cardData);
	}
	
	/// <summary>
	/// Setting the VCC company code
	/// </summary>
	public void SetCompanyCode(String companyCode)
	{
		Internal_SetCompanyCode(GetThis(), companyCode);
	}
	
	/// <summary>
	/// Setting the original order id, in case of canceling a previous order
	/// </summary>
	public void SetOriginalOrderId(String originalOrderId)
	{
		Internal_SetOriginalOrderId(GetThis(), originalOrderId);
	}
	
	/// <summary>
	/// Setting the additional information of this transaction
	/// </summary>
	public void SetAdditionalInfo(String additionalInfo)
	{
		Internal_SetAdditionalInfo(GetThis(), additionalInfo);
	}
	
	/// <summary>
	/// Geting whether the transaction was approved or not
	/// </summary>
	public boolean WasApproved()
	{
		return Internal_WasApproved(GetThis());
	}
	
	/// <summary>
	/// Getting the order id which was used for this transaction
	/// </summary>
	public String GetOrderId()
	{
		return Internal_GetOrderId(GetThis());
	}
	
	/// <summary>
	/// Getting the additional information sent with this transaction
	/// </summary>
	public String GetAdditionalInfo()
	{
		return Internal_GetAdditionalInfo(GetThis());
	}
	
	/// <summary>
	///  Getting the card type which was used for transacting
	/// </summary>
	public CibusCardType GetCardType()
	{
		// Null when the native code is not listed in CibusCardType. The same holds for the other
		// enum getters in this class.
		return CibusCardType.getByCode(Internal_GetCardType(GetThis()));
	}
	
	/// <summary>
	/// Getting the card entry type which was used for transacting
	/// </summary>
	public CibusCardEntryType GetCardEntryType()
	{
		return CibusCardEntryType.getByCode(Internal_GetCardEntryType(GetThis()));
	}
	
	/// <summary>
	/// Getting the transaction type
	/// </summary>
	public CibusTranType GetTranType()
	{
		return CibusTranType.getByCode(Internal_GetTranType(GetThis()));
	}
	
	/// <summary>
	/// Getting the current budget balance of the card
	/// </summary>
	public long GetBudgetBalance()
	{
		return Internal_GetBudgetBalance(GetThis());
	}
	
	/// <summary>
	/// The company name of the VCC connected to this transaction.
	/// </summary>
	public String GetCompanyName()
	{
		return Internal_GetCompanyName(GetThis());
	}
	
	/// <summary>
	/// Getting the POS entity ID
	/// </summary>
	public String GetPosId()
	{
		return Internal_GetPosId(GetThis());
	}
	
	/// <summary>
	/// Getting the acquirer (Cibus or TavZahav)
	/// </summary>
	public CibusAcquirer GetAcquirer()
	{
		return CibusAcquirer.getByCode(Internal_GetAcquirer(GetThis()));
	}
	
	/// <summary>
	/// Setting whether the acquirer will be Cibus or TavZahav
	/// </summary>
	public void SetAcquirer(CibusAcquirer acquirer)
	{
		// A null acquirer throws NullPointerException before any native call is made.
		Internal_SetAcquirer(GetThis(), acquirer.val);
	}
}
