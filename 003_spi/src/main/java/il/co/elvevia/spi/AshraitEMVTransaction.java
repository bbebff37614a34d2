/*
 * Exposes a transaction object that lives in native code to Java callers, with each instance
 * identified by a long handle. A constructor gets the handle from one of the two Internal_Create
 * overloads and passes it to SetThis. Every later public method reads the handle back through
 * GetThis and forwards it, with its arguments, to a matching private native method. Configuration
 * methods turn the native int status into an SPIRet. Query methods either return native values as
 * they are or map int codes onto enum-like types through getByCode. A constructor must run first,
 * since every other call depends on that handle.
 */
package il.co.elvevia.spi;

import java.util.ArrayList;

/**
 * Handle storage comes from Transaction's SetThis and GetThis. This class declares no fields of
 * its own, so the state it configures and reads lives behind the handle in native code.
 */
public class AshraitEMVTransaction extends Transaction
{
	/**
	 * Each native declaration binds by name and parameter types to a function in the loaded native
	 * library. Because several are overloaded, JNI resolves them by long names that include the
	 * argument signature. Renaming a method or changing any parameter type here needs the same
	 * change on the native side, or the call fails with UnsatisfiedLinkError. This overload
	 * returns the handle for an amount-based transaction and takes the currency as the int carried
	 * in Currency.val.
	 */
	private native long Internal_Create(long i_Amount, String i_MoadRefernce, int i_Currency);
	/**
	 * Second creation path, keyed by a reference string and the int from VirtualReason.val; it
	 * also returns the handle that the constructor passes to SetThis.
	 */
	private native long Internal_Create(String i_VirtualTerminalRefernce, int i_Reason);
	/**
	 * Returns nothing, so Destroy has no status to report back to the caller.
	 */
	private native void Internal_Destroy(long i_This);
	/**
	 * Most configuration natives return an int status, which the public wrapper converts with
	 * SPIRet.getByCode. The wrappers raise nothing themselves for a failing code, so callers must
	 * inspect the returned SPIRet.
	 */
	private native int Internal_SetAsCNPTransaction(long i_This, int i_Indicator, String i_ShippingStreetLine1, String i_ShippingStreetLine2, String i_ShippingCity, String i_ShippingCountrySubdivision, String i_ShippingPostalCode, String i_ShippingCountry, String i_MerchantOrderNumber);
	private native int Internal_SetAsInternetTransaction(long i_This, int i_ECI, String i_CustomerEmailAddress, String i_CustomerPhoneNumber, String i_UserAccountData);
	private native int Internal_SetMSRData(long i_This, String i_Track2);
	private native int Internal_SetAsRefund(long i_This);
	private native int Internal_SetAsCashback(long i_This,int i_Amount);
	private native int Internal_SetAsCash(long i_This);
	private native int Internal_SetAsChargePrepaid(long i_This,int i_Type,long i_Amount);
	private native int Internal_SetAsUnChargePrepaid(long i_This,int i_Type);
	/**
	 * Three overloads share this name. The second and third differ only in whether the first
	 * payment is a long or an int, so the public overload a caller picks decides which native
	 * function runs.
	 */
	private native int Internal_SetAsSingleStandingPayment(long i_This,String i_Name,int i_NoOfPyments,String i_StartDate,String i_EndDate,long i_Amount);
	private native int Internal_SetAsSingleStandingPayment(long i_This,String i_Name,long i_FirstPayment,int i_NoOfPyments,String i_FirstPaymentDate,String i_StartDate,long i_Amount);
	private native int Internal_SetAsSingleStandingPayment(long i_This,String i_Name,int i_FirstPayment,int i_NoOfPyments,String i_FirstPaymentDate,String i_StartDate,long i_Amount);
	private native int Internal_SetAsCreditTransaction(long i_This,int i_CreditType);
	private native int Internal_SetAsPaymentsTransaction(long i_This,int i_NoOfPyments,long i_FirstPayment,int i_Linked);
	private native int Internal_SetAsSpecialCredit(long i_This);
	private native int Internal_SetAsImmediateCredit(long i_This);
	private native int Internal_SetAsIPayTransaction(long i_This,long i_Amount);
	private native int Internal_SetAsIPayTransaction(long i_This,int i_NoOfPayments);
	private native int Internal_SetAsIPayTransaction(long i_This,int i_Type,long i_First,long i_NotFirst);
	private native int Internal_SetForeignCurrency(long i_This,int i_Currency,long i_Exponent,long i_Rate);
	private native int Internal_SetIsracardGift(long i_This,String i_InvoiceID,String i_CaahierID);
	private native int Internal_SetTip(long i_This,long i_Tip);
	private native int Internal_SetDeferMonths(long i_This, int i_Month);
	private native int Internal_SetDueDate(long i_This, String i_DueDate);
	private native int Internal_SetToForceOfflineApproval(long i_This);
	private native int Internal_SetToForceOnlineAuthorization(long i_This);
	private native int Internal_SetAsSelfService(long i_This);
	private native int Internal_SetFullAddress(long i_This,String i_Street,String i_City,String i_Country);
	private native int Internal_SetZipCode(long i_This,String i_ZipCode);
	private native int Internal_SetAsPreAuthorization(long i_This);
	private native int Internal_CompletePreAuthorization(long i_This,String i_AuthNo);
	private native int Internal_SetAuthorizationNumber(long i_This,String i_AuthNo);
	private native int Internal_SetAsPetrol(long i_This,int i_Type,long i_Reading,long i_Unitprice,long i_Taxrate,long i_Price,String i_AuthNo,long i_NumOfUnits);
	/**
	 * Receives the ArrayList itself as an object reference alongside a separate long count; the
	 * Java side never compares the two.
	 */
	private native int Internal_SetAsSwipeData(long i_This,short i_ModularPort,ArrayList<String> i_Track,long i_TrackNumbers);
	private native int Internal_SetAsCancelTransaction(long i_This,String i_AuthNo);
	private native int Internal_SetAsCancelPreAuthorization(long i_This,String i_AuthNo);
	private native int Internal_SetBalaceData(long i_This,int i_InquiryBalanceFlag);
	private native int Internal_SetAsGenerateStandingOrder(long i_This,long i_First,byte i_AutoCompleteFlag);
	private native int Internal_SetAsGenerateStandingOrder(long i_This,int i_NoOfPyments,byte i_AutoCompleteFlag);
	private native int Internal_SetAsGenerateStandingOrder(long i_This,byte i_AutoCompleteFlag);
	private native boolean Internal_WasSuccessful(long i_This);
	/**
	 * Receipt natives return ReceiptLine arrays built in native code; the public getters pass them
	 * through with no copy and no null check.
	 */
	private native ReceiptLine[] Internal_GetMerchentRecipt(long i_This);
	private native ReceiptLine[] Internal_GetCustomerRecipt(long i_This);
	private native boolean Internal_WasPhase1(long i_This);
	private native String Internal_GetUID(long i_This);
	private native String Internal_GetSolekAuthNum(long i_This);
	private native String Internal_GetIssuerAuthNum(long i_This);
	private native String Internal_GetSwipeData(long i_This);
	private native String Internal_GetMaskedPan(long i_This);
	private native String Internal_GetRRN(long i_This);
	private native int Internal_GetSolek(long i_This);
	private native int Internal_GetMutag(long i_This);
	private native int Internal_GetManpik(long i_This);
	private native int Internal_GetPanEntryMode(long i_This);
	private native int Internal_GetCreditTerms(long i_This);
	private native int Internal_GetTranType(long i_This);
	private native String Internal_GetCompanyBussinessNumber(long i_This);
	private native int Internal_GetNoOfPayments(long i_This);
	private native long Internal_GetFirstPayment(long i_This);
	private native long Internal_GetNotFirstPayment(long i_This);
	private native long Internal_GetTip(long i_This);
	/**
	 * Returns an object built by native code, which GetBalanceInformation hands back unchanged.
	 */
	private native RetBalanceInformation Internal_GetBalanceInformation(long i_This);
	private native int Internal_SetLoyaltyAmount(long i_This,long i_Amount);
	private native int Internal_GetMaximumPaymentsAvilible(long i_This);
	private native long Internal_GetMinimumAmountForCreditPayment(long i_This);
	private native int Internal_GetMaximumCreditPaymentsAvilible(long i_This);
	private native int Internal_GetMinimumCreditPaymentsAvilible(long i_This);
	/**
	 * Returns raw int codes; GetAvilibleCreditTerms maps each one to CreditTerms in Java.
	 */
	private native int[] Internal_GetAvilibleCreditTerms(long i_This);
	private native int Internal_GetMissingEvent(long i_This);
	private native int Internal_GetExtendedEMVStatus(long i_This);
	private native String Internal_GetToken(long i_This);
	private native String Internal_GetTokenizedPAN(long i_This);
	private native long Internal_GetAuthorizedAmount(long i_This);
	private native RetGetSolekInformation Internal_GetSolekInformation(long i_This);
	/**
	 * Declared void, so SetDisplayLanguage has no status to return.
	 */
	private native void Internal_SetDisplayLanguage(long i_This, int i_DisplayLanguage);
	
	/**
	 * Creates the native transaction before anything else. i_Currency must be non-null because its
	 * val field is read before the native call; a null throws NullPointerException and SetThis is
	 * never reached.
	 */
	public AshraitEMVTransaction(long i_Amount,String i_MoadRefernce,Currency i_Currency)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.AshraitEMVTransaction():");
		SetThis(Internal_Create(i_Amount,i_MoadRefernce,i_Currency.val));
	}
	
	/**
	 * Alternative construction path. The same null rule holds for i_VirtualReason, whose val is
	 * read before the native call.
	 */
	public AshraitEMVTransaction(String i_VirtualTerminalRefernce,VirtualReason i_VirtualReason)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.AshraitEMVTransaction():");
		SetThis(Internal_Create(i_VirtualTerminalRefernce,i_VirtualReason.val));
	}
	
	/**
	 * The Java object keeps no flag that Destroy ran. A later call on this instance still forwards
	 * the same handle value to native code, so treat Destroy as the final call.
	 */
	public void Destroy()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.Destroy():");
		Internal_Destroy(GetThis());
	}
	
	/**
	 * Only i_Indicator is dereferenced in Java, for its val. The shipping and order strings pass
	 * straight through and may be null.
	 */
	public SPIRet SetAsCNPTransaction(
			CardNotPresent i_Indicator, String i_ShippingStreetLine1, String i_ShippingStreetLine2,
			String i_ShippingCity, String i_ShippingCountrySubdivision, String i_ShippingPostalCode,
			String i_ShippingCountry, String i_MerchantOrderNumber)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsCNPTransaction():");
		return SPIRet.getByCode(Internal_SetAsCNPTransaction(GetThis(),i_Indicator.val,i_ShippingStreetLine1,i_ShippingStreetLine2,i_ShippingCity,i_ShippingCountrySubdivision,
				i_ShippingPostalCode,i_ShippingCountry,i_MerchantOrderNumber));
	}
	
	/**
	 * i_ECI contributes only its val int; the three contact and account strings are forwarded as
	 * given.
	 */
	public SPIRet SetAsInternetTransaction(ECI i_ECI, String i_CustomerEmailAddress, String i_CustomerPhoneNumber, String i_UserAccountData)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsInternetTransaction():");
		return SPIRet.getByCode(Internal_SetAsInternetTransaction(GetThis(),i_ECI.val,i_CustomerEmailAddress,i_CustomerPhoneNumber,i_UserAccountData));
	}
	
	/**
	 * The track string goes to native code unchanged, and any rejection comes back only as the
	 * SPIRet code.
	 */
	public SPIRet SetMSRData(String i_Track2)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetMSRData():");
		return SPIRet.getByCode(Internal_SetMSRData(GetThis(),i_Track2));
	}
	
	public SPIRet SetAsRefund()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsRefund():");
		return SPIRet.getByCode(Internal_SetAsRefund(GetThis()));
	}
	
	/**
	 * The amount here is an int, unlike the long amounts used by the constructor and most other
	 * setters. A value above 2147483647 cannot reach this method without a narrowing cast, and
	 * that cast wraps the value.
	 */
	public SPIRet SetAsCashback(int i_Amount)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsCashback():");
		return SPIRet.getByCode(Internal_SetAsCashback(GetThis(),i_Amount));
	}
	
	public SPIRet SetAsCash()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsCash():");
		return SPIRet.getByCode(Internal_SetAsCash(GetThis()));
	}
	
	/**
	 * IPay supplies the type code here and, in SetBalaceData, the inquiry flag; in each case only
	 * its val int crosses to native code.
	 */
	public SPIRet SetAsChargePrepaid(IPay i_Type, long i_Amount)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsChargePrepaid():");
		return SPIRet.getByCode(Internal_SetAsChargePrepaid(GetThis(),i_Type.val,i_Amount));
	}
	
	public SPIRet SetAsUnChargePrepaid(IPay i_Type)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsUnChargePrepaid():");
		return SPIRet.getByCode(Internal_SetAsUnChargePrepaid(GetThis(),i_Type.val));
	}
	
	/**
	 * Five-argument form with an end date and no first payment. The two six-argument overloads
	 * below differ only in the type of i_FirstPayment. A call such as
	 * SetAsSingleStandingPayment(name, 500, 3, d1, d2, amt) binds to the int version, while 500L
	 * or a long variable binds to the long version, and each reaches a different native overload.
	 */
	public SPIRet SetAsSingleStandingPayment(String i_Name, int i_NoOfPyments, String i_StartDate, String i_EndDate, long i_Amount)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsSingleStandingPayment():");
		return SPIRet.getByCode(Internal_SetAsSingleStandingPayment(GetThis(),i_Name,i_NoOfPyments,i_StartDate,i_EndDate,i_Amount));
	}
	
	/**
	 * Long first-payment variant, chosen whenever the second argument has static type long.
	 */
	public SPIRet SetAsSingleStandingPayment(String i_Name, long i_FirstPayment, int i_NoOfPyments, String i_FirstPaymentDate, String i_StartDate, long i_Amount)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsSingleStandingPayment():");
		return SPIRet.getByCode(Internal_SetAsSingleStandingPayment(GetThis(),i_Name,i_FirstPayment,i_NoOfPyments,i_FirstPaymentDate,i_StartDate,i_Amount));
	}
	
	/**
	 * Int first-payment variant. An int argument prefers this exact match over widening to long,
	 * so a caller who wants the long path must pass a long explicitly.
	 */
	public SPIRet SetAsSingleStandingPayment(String i_Name, int i_FirstPayment, int i_NoOfPyments, String i_FirstPaymentDate, String i_StartDate, long i_Amount)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsSingleStandingPayment():");
		return SPIRet.getByCode(Internal_SetAsSingleStandingPayment(GetThis(),i_Name,i_FirstPayment,i_NoOfPyments,i_FirstPaymentDate,i_StartDate,i_Amount));
	}
	
	/**
	 * Takes a raw int credit type rather than a CreditTerms value, so no mapping happens on the
	 * way in, even though GetCreditTerms maps the result on the way out.
	 */
	public SPIRet SetAsCreditTransaction(int i_CreditType)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsCreditTransaction():");
		return SPIRet.getByCode(Internal_SetAsCreditTransaction(GetThis(),i_CreditType));
	}
	
	/**
	 * i_Linked contributes only its val int, so a null i_Linked throws before the native call is
	 * made.
	 */
	public SPIRet SetAsPaymentsTransaction(int i_NoOfPyments, long i_FirstPayment, PaymentLinked i_Linked)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsPaymentsTransaction():");
		return SPIRet.getByCode(Internal_SetAsPaymentsTransaction(GetThis(),i_NoOfPyments,i_FirstPayment,i_Linked.val));
	}
	
	public SPIRet SetAsSpecialCredit()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsSpecialCredit():");
		return SPIRet.getByCode(Internal_SetAsSpecialCredit(GetThis()));
	}
	
	public SPIRet SetAsImmediateCredit()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsImmediateCredit():");
		return SPIRet.getByCode(Internal_SetAsImmediateCredit(GetThis()));
	}
	
	/**
	 * The three overloads are told apart by Java's static types. SetAsIPayTransaction(1200L) takes
	 * this amount path, SetAsIPayTransaction(12) takes the payment-count path below, and an IPay
	 * with two longs takes the third.
	 */
	public SPIRet SetAsIPayTransaction(long i_Amount)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsIPayTransaction():");
		return SPIRet.getByCode(Internal_SetAsIPayTransaction(GetThis(),i_Amount));
	}
	
	/**
	 * An int argument matches this overload exactly, so an int amount variable lands here as a
	 * payment count instead of widening to the long amount overload.
	 */
	public SPIRet SetAsIPayTransaction(int i_NoOfPayments)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsIPayTransaction():");
		return SPIRet.getByCode(Internal_SetAsIPayTransaction(GetThis(),i_NoOfPayments));
	}
	
	public SPIRet SetAsIPayTransaction(IPay i_Type, long i_First, long i_NotFirst)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsIPayTransaction():");
		return SPIRet.getByCode(Internal_SetAsIPayTransaction(GetThis(),i_Type.val,i_First,i_NotFirst));
	}
	
	/**
	 * The currency is a raw int here, unlike the constructor, which takes the Currency type. The
	 * exponent and rate go to native code as separate longs, with no scaling done in Java.
	 */
	public SPIRet SetForeignCurrency(int i_Currency, long i_Exponent, long i_Rate)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetForeignCurrency():");
		return SPIRet.getByCode(Internal_SetForeignCurrency(GetThis(),i_Currency,i_Exponent,i_Rate));
	}
	
	public SPIRet SetIsracardGift(String i_InvoiceID, String i_CaahierID)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetIsracardGift():");
		return SPIRet.getByCode(Internal_SetIsracardGift(GetThis(),i_InvoiceID,i_CaahierID));
	}
	
	public SPIRet SetTip(long i_Tip)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetTip():");
		return SPIRet.getByCode(Internal_SetTip(GetThis(),i_Tip));
	}
	
	public SPIRet SetDeferMonths(int i_Month)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetDeferMonths():");
		return SPIRet.getByCode(Internal_SetDeferMonths(GetThis(),i_Month));
	}
	
	public SPIRet SetDueDate(String i_DueDate)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetDueDate():");
		return SPIRet.getByCode(Internal_SetDueDate(GetThis(),i_DueDate));
	}
	
	public SPIRet SetToForceOfflineApproval()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetToForceOfflineApproval():");
		return SPIRet.getByCode(Internal_SetToForceOfflineApproval(GetThis()));
	}
	
	public SPIRet SetToForceOnlineAuthorization()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetToForceOnlineAuthorization():");
		return SPIRet.getByCode(Internal_SetToForceOnlineAuthorization(GetThis()));
	}
	
	public SPIRet SetAsSelfService()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsSelfService():");
		return SPIRet.getByCode(Internal_SetAsSelfService(GetThis()));
	}
	
	public SPIRet SetFullAddress(String i_Street, String i_City, String i_Country)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetFullAddress():");
		return SPIRet.getByCode(Internal_SetFullAddress(GetThis(),i_Street,i_City,i_Country));
	}
	
	public SPIRet SetZipCode(String i_ZipCode)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetZipCode():");
		return SPIRet.getByCode(Internal_SetZipCode(GetThis(),i_ZipCode));
	}
	
	public SPIRet SetAsPreAuthorization()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsPreAuthorization():");
		return SPIRet.getByCode(Internal_SetAsPreAuthorization(GetThis()));
	}
	
	/**
	 * No Java check ties this call to an earlier SetAsPreAuthorization on the same instance; the
	 * returned SPIRet is the only status this method reports.
	 */
	public SPIRet CompletePreAuthorization(String i_AuthNo)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.CompletePreAuthorization():");
		return SPIRet.getByCode(Internal_CompletePreAuthorization(GetThis(),i_AuthNo));
	}
	
	public SPIRet SetAuthorizationNumber(String i_AuthNo)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAuthorizationNumber():");
		return SPIRet.getByCode(Internal_SetAuthorizationNumber(GetThis(),i_AuthNo));
	}
	
	/**
	 * GasolineType supplies the int type. The remaining numeric and string values follow in the
	 * positions the native declaration lists, with no unit conversion in Java.
	 */
	public SPIRet SetAsPetrol(GasolineType i_Type, long i_Reading, long i_Unitprice, long i_Taxrate, long i_Price, String i_AuthNo, long i_PumpID)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsPetrol():");
		return SPIRet.getByCode(Internal_SetAsPetrol(GetThis(),i_Type.val,i_Reading,i_Unitprice,i_Taxrate,i_Price,i_AuthNo,i_PumpID));
	}
	
	/**
	 * The short port, the list reference and the long count are forwarded as given; Java does not
	 * compare i_TrackNumbers with i_Track.size().
	 */
	public SPIRet SetAsSwipeData(short i_ModularPort, ArrayList<String> i_Track, long i_TrackNumbers)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsSwipeData():");
		return SPIRet.getByCode(Internal_SetAsSwipeData(GetThis(),i_ModularPort,i_Track,i_TrackNumbers));
	}
	
	public SPIRet SetAsCancelTransaction(String i_AuthNo)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsCancelTransaction():");
		return SPIRet.getByCode(Internal_SetAsCancelTransaction(GetThis(),i_AuthNo));
	}
	
	public SPIRet SetAsCancelPreAuthorization(String i_AuthNo)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsCancelPreAuthorization():");
		return SPIRet.getByCode(Internal_SetAsCancelPreAuthorization(GetThis(),i_AuthNo));
	}
	
	/**
	 * Only the IPay's int val is sent, in the position the native declaration uses for the inquiry
	 * flag.
	 */
	public SPIRet SetBalaceData(IPay i_InquiryBalanceFlag)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetBalaceData():");
		return SPIRet.getByCode(Internal_SetBalaceData(GetThis(),i_InquiryBalanceFlag.val));
	}
	
	/**
	 * Three overloads are chosen by static type. (1500L, (byte)1) takes the first-amount path, (6,
	 * (byte)1) takes the payment-count path, and ((byte)1) alone takes the flag-only path. The
	 * flag needs an explicit byte cast or a byte variable, because an int literal argument does
	 * not narrow to byte in a method call.
	 */
	public SPIRet SetAsGenerateStandingOrder(long i_First, byte i_AutoCompleteFlag)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsGenerateStandingOrder():");
		return SPIRet.getByCode(Internal_SetAsGenerateStandingOrder(GetThis(),i_First,i_AutoCompleteFlag));
	}
	
	public SPIRet SetAsGenerateStandingOrder(int i_NoOfPyments, byte i_AutoCompleteFlag)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsGenerateStandingOrder():");
		return SPIRet.getByCode(Internal_SetAsGenerateStandingOrder(GetThis(),i_NoOfPyments,i_AutoCompleteFlag));
	}
	
	public SPIRet SetAsGenerateStandingOrder(byte i_AutoCompleteFlag)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetAsGenerateStandingOrder():");
		return SPIRet.getByCode(Internal_SetAsGenerateStandingOrder(GetThis(),i_AutoCompleteFlag));
	}
	
	/**
	 * Returns the native boolean directly, with no SPIRet mapping.
	 */
	public boolean WasSuccessful()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.WasSuccessful():");
		return Internal_WasSuccessful(GetThis());
	}
	
	/**
	 * Merchant and customer receipts come from separate native calls. Each returns whatever array
	 * native code builds, null included, since nothing here checks it.
	 */
	public ReceiptLine[] GetMerchentRecipt()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetMerchentRecipt():");
		return Internal_GetMerchentRecipt(GetThis());
	}
	
	public ReceiptLine[] GetCustomerRecipt()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetCustomerRecipt():");
		return Internal_GetCustomerRecipt(GetThis());
	}
	
	public String GetSolekAuthNum()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetSolekAuthNum():");
		return Internal_GetSolekAuthNum(GetThis());
	}
	
	public String GetIssuerAuthNum()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetIssuerAuthNum():");
		return Internal_GetIssuerAuthNum(GetThis());
	}
	
	public String GetSwipeData()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetSwipeData():");
		return Internal_GetSwipeData(GetThis());
	}
	
	public String GetMaskedPan()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetMaskedPan():");
		return Internal_GetMaskedPan(GetThis());
	}
	
	public String GetRRN()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetRRN():");
		return Internal_GetRRN(GetThis());
	}
	
	/**
	 * The native int code is converted with Solek.getByCode. The enum-returning getters that
	 * follow use the same pattern, so what an unrecognized code maps to depends on each target
	 * type's getByCode.
	 */
	public Solek GetSolek()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetSolek():");
		return Solek.getByCode(Internal_GetSolek(GetThis()));
	}
	
	public Mutag GetMutag()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetMutag():");
		return Mutag.getByCode(Internal_GetMutag(GetThis()));
	}
	
	public Manpik GetManpik()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetManpik():");
		return Manpik.getByCode(Internal_GetManpik(GetThis()));
	}
	
	public PanEntryMode GetPanEntryMode()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetPanEntryMode():");
		return PanEntryMode.getByCode(Internal_GetPanEntryMode(GetThis()));
	}
	
	public CreditTerms GetCreditTerms()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetCreditTerms():");
		return CreditTerms.getByCode(Internal_GetCreditTerms(GetThis()));
	}
	
	public TransactionType GetTranType()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetTranType():");
		return TransactionType.getByCode(Internal_GetTranType(GetThis()));
	}
	
	public String GetCompanyBussinessNumber()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetCompanyBussinessNumber():");
		return Internal_GetCompanyBussinessNumber(GetThis());
	}
	
	/**
	 * The payment getters return native ints and longs unchanged; Java does no arithmetic or
	 * cross-checking on them.
	 */
	public int GetNoOfPayments()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetNoOfPayments():");
		return Internal_GetNoOfPayments(GetThis());
	}
	
	public long GetFirstPayment()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetFirstPayment():");
		return Internal_GetFirstPayment(GetThis());
	}
	
	public long GetNotFirstPayment()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetNotFirstPayment():");
		return Internal_GetNotFirstPayment(GetThis());
	}
	
	public long GetTip()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetTip():");
		return Internal_GetTip(GetThis());
	}
	
	public RetBalanceInformation GetBalanceInformation()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetBalanceInformation():");
		return Internal_GetBalanceInformation(GetThis());
	}
	
	public SPIRet SetLoyaltyAmount(long i_Amount)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SetLoyaltyAmount():");
		return SPIRet.getByCode(Internal_SetLoyaltyAmount(GetThis(),i_Amount));
	}

	/**
	 * Builds a CreditTerms array the same length as the native int array and maps index by index,
	 * so order is kept: native codes {4, 7} become {getByCode(4), getByCode(7)}. An empty native
	 * array gives an empty result, and a null one throws NullPointerException at vals.length.
	 */
	public CreditTerms[] GetAvilibleCreditTerms()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetAvilibleCreditTerms():");
		int[] vals = Internal_GetAvilibleCreditTerms(GetThis());
		CreditTerms[] ret = new CreditTerms[vals.length];
		for (int i=0;i<vals.length;i++)
			ret[i] = CreditTerms.getByCode(vals[i]);
		return ret;
	}
	
	/**
	 * The minimum and maximum counts come from separate native calls; nothing here checks that the
	 * minimum is not above the maximum.
	 */
	public int GetMinimumCreditPaymentsAvilible()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetMinimumCreditPaymentsAvilible():");
		return Internal_GetMinimumCreditPaymentsAvilible(GetThis());
	}
	
	public int GetMaximumCreditPaymentsAvilible() 
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetMaximumCreditPaymentsAvilible():");
		return Internal_GetMaximumCreditPaymentsAvilible(GetThis());
	}
	
	public long GetMinimumAmountForCreditPayment()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetMinimumAmountForCreditPayment():");
		return Internal_GetMinimumAmountForCreditPayment(GetThis());
	}
	
	public int GetMaximumPaymentsAvilible()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetMaximumPaymentsAvilible():");
		return Internal_GetMaximumPaymentsAvilible(GetThis());
	}
	
	/**
	 * Returns the native boolean unchanged.
	 */
	public boolean WasPhase1()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetMaximumPaymentsAvilible():");
		return Internal_WasPhase1(GetThis());
	}
	
	public String GetUID()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetUID():");
		return Internal_GetUID(GetThis());
	}
	
	/**
	 * Maps the native int through MissingEvent.getByCode, like the other code-returning getters.
	 */
	public MissingEvent GetMissingEvent()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetMissingEvent():");
		return MissingEvent.getByCode(Internal_GetMissingEvent(GetThis()));
	}
	
	public ExtendedEMVStatus GetExtendedEMVStatus()
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetExtendedEMVStatus():");
		return ExtendedEMVStatus.getByCode(Internal_GetExtendedEMVStatus(GetThis()));
	}

	/**
	 * The token and the tokenized PAN are returned exactly as native code produces them, with no
	 * masking or null handling in Java.
	 */
	public String GetToken(){
		System.out.println("il.co.elvevia.spi.GetToken():");
		return Internal_GetToken(GetThis());
	}

	public String GetTokenizedPAN(){
		System.out.println("il.co.elvevia.spi.GetTokenizedPAN():");
		return Internal_GetTokenizedPAN(GetThis());
	}

	/**
	 * The authorized amount is read separately from the amount given at construction, and Java
	 * does not compare the two.
	 */
	public long GetAuthorizedAmount(){
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.GetAuthorizedAmount():");
		return Internal_GetAuthorizedAmount(GetThis());
	}

	/**
	 * Returns the native-built object directly and, unlike the neighbouring getters, prints no
	 * trace line first.
	 */
	public RetGetSolekInformation GetSolekInformation(){
		return Internal_GetSolekInformation(GetThis());
	}

	/**
	 * The native call returns void, so there is no SPIRet to check. A null i_DisplayLanguage
	 * throws NullPointerException when its val is read.
	 */
	public void SetDisplayLanguage(SPILanguage i_DisplayLanguage)
	{
		System.out.println("il.co.elvevia.spi.AshraitEMVTransaction.SPILanguage():");
		Internal_SetDisplayLanguage(GetThis(), i_DisplayLanguage.val);
	}
}
