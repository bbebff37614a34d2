/*
 * Wraps a native payment transaction object for Java callers through JNI. Each constructor asks
 * the native side to create the object and stores the returned handle with SetThis. Every public
 * method then passes GetThis() as the first argument of a private native counterpart. Setters that
 * get a native int back map it to an SPIRet with SPIRet.getByCode, and getters that get a code
 * back map it to their enum the same way. The remaining methods hand native strings, numbers,
 * booleans, arrays and result objects back unchanged, and Destroy passes the same handle back to
 * the native side for release.
 */
package il.co.elvevia.spi;

import java.util.ArrayList;

public class AshraitEMVTransaction extends Transaction implements IDestroyable {
	/**
	 * Every native declared below takes the handle from GetThis as its first parameter, This; the
	 * int results of the setting natives are status codes that the public wrappers convert with
	 * SPIRet.getByCode.
	 */
	private native long Internal_Create(long amount, String reference, int currency);

	/**
	 * Create overload for a transaction with no amount; Java picks between the two Internal_Create
	 * natives by their parameter lists, (long, String, int) against (String, int).
	 */
	private native long Internal_Create(String reference, int reason);

	private native void Internal_Destroy(long This);

	private native int Internal_SetAsCNPTransaction(long This, int present, String applicationId, String password,
			String salt, String offlineId, String brandName, String businessNumber, String phoneNumber);

	private native int Internal_SetAsInternetTransaction(long This, int ECI, String applicationId, String password,
			String salt);

	private native int Internal_SetMSRData(long This, String msrData);

	private native int Internal_SetAsRefund(long This);

	private native int Internal_SetAsCashback(long This, int cashback);

	private native int Internal_SetAsCash(long This);

	private native int Internal_SetAsChargePrepaid(long This, int prepaid, long amount);

	private native int Internal_SetAsUnChargePrepaid(long This, int prepaid);

	private native int Internal_SetAsSingleStandingPayment(long This, String id, int interest,
			String personalDigits, String directDebit, long transactionNumber);

	private native int Internal_SetAsSingleStandingPayment(long This, String id, long maximum, int interest,
			String personalDigits, String directDebit, long transactionNumber);

	private native int Internal_SetAsSingleStandingPayment(long This, String id, int interest,
			int minimummonths, String personalDigits, String directDebit, long transactionNumber);

	private native int Internal_SetAsCreditTransaction(long This, int credits);

	private native int Internal_SetAsPaymentsTransaction(long This, int payments, long firstPayment, int interest);

	private native int Internal_SetAsSpecialCredit(long This);

	private native int Internal_SetAsImmediateCredit(long This);

	private native int Internal_SetAsIPayTransaction(long This, long payments);

	private native int Internal_SetAsIPayTransaction(long This, int gift);

	private native int Internal_SetAsIPayTransaction(long This, int payments, long creditAmount,
			long balanceAmount);

	private native int Internal_SetForeignCurrency(long This, int foreignCurrency, long amount, long rateCents);

	private native int Internal_SetIsracardGift(long This, String giftCard, String giftTransaction);

	private native int Internal_SetTip(long This, long tip);

	private native int Internal_SetDeferMonths(long This, int months);

	private native int Internal_SetDueDate(long This, String DueDate);

	private native int Internal_SetOfferCode(long This, String offerCode);

	private native int Internal_SetToForceOfflineApproval(long This);

	private native int Internal_SetToForceOnlineAuthorization(long This);

	private native int Internal_SetAsSelfService(long This);

	private native int Internal_SetFullAddress(long This, String address1, String city, String country);

	private native int Internal_SetZipCode(long This, String zip);

	private native int Internal_SetAsPreAuthorization(long This);

	private native int Internal_CompletePreAuthorization(long This, String uid);

	private native int Internal_SetAuthorizationNumber(long This, String authorizationNum);

	private native int Internal_SetAsPetrol(long This, int type, long pricePerUnit, long tripNumber,
			long department, long pumpNumber, String tankNumber, long mileage);

	/**
	 * The track list crosses JNI as a java.util.ArrayList reference, so the native side receives
	 * the Java list object along with the two separately passed counts.
	 */
	private native int Internal_SetAsSwipeData(long This, short extraTracksAmount,
			ArrayList<String> extraTracks, long extraTracksTotalLength);

	private native int Internal_SetAsCancelTransaction(long This, String uid);

	private native int Internal_SetAsCancelPreAuthorization(long This, String uid);

	private native int Internal_SetBalaceData(long This, int creditTerms);

	private native int Internal_SetAsGenerateStandingOrder(long This, long uniqueId, byte expiryMonths);

	private native int Internal_SetAsGenerateStandingOrder(long This, int orderNumber, byte expiryMonths);

	private native int Internal_SetAsGenerateStandingOrder(long This, byte expiryMonths);

	private native boolean Internal_WasSuccessful(long This);

	private native ReceiptLine[] Internal_GetMerchentRecipt(long This);

	private native ReceiptLine[] Internal_GetCustomerRecipt(long This);

	private native boolean Internal_WasPhase1(long This);

	private native String Internal_GetUID(long This);

	private native String Internal_GetCardExpiryDate(long This);

	private native String Internal_GetCardName(long This);

	private native String Internal_GetSolekAuthNum(long This);

	private native String Internal_GetIssuerAuthNum(long This);

	private native int Internal_GetAuthCodeIssuer(long This);

	private native String Internal_GetSystemTraceNum(long This);

	private native String Internal_GetSwipeData(long This);

	private native String Internal_GetMaskedPan(long This);

	private native String Internal_GetMaskedPanOriginalLength(long This);

	private native String Internal_GetRRN(long This);

	private native int Internal_GetSolek(long This);

	private native int Internal_GetMutag(long This);

	private native int Internal_GetManpik(long This);

	private native int Internal_GetPanEntryMode(long This);

	private native int Internal_GetCreditTerms(long This);

	private native int Internal_GetTranType(long This);

	private native String Internal_GetCompanyBussinessNumber(long This);

	private native int Internal_GetNoOfPayments(long This);

	private native long Internal_GetFirstPayment(long This);

	private native long Internal_GetNotFirstPayment(long This);

	private native long Internal_GetTip(long This);

	private native RetBalanceInformation Internal_GetBalanceInformation(long This);

	private native int Internal_SetLoyaltyAmount(long This, long loyaltyAmount);

	private native int Internal_GetMaximumPaymentsAvilible(long This);

	private native long Internal_GetMinimumAmountForCreditPayment(long This);

	private native int Internal_GetMaximumCreditPaymentsAvilible(long This);

	private native int Internal_GetMinimumCreditPaymentsAvilible(long This);

	private native int[] Internal_GetAvilibleCreditTerms(long This);

	private native int Internal_GetMissingEvent(long This);

	private native int Internal_GetExtendedEMVStatus(long This);

	private native String Internal_GetToken(long This);

	private native String Internal_GetTokenizedPAN(long This);

	private native long Internal_GetAuthorizedAmount(long This);

	private native RetGetSolekInformation Internal_GetSolekInformation(long This);

	private native void Internal_SetDisplayLanguage(long This, int language);

	private native void Internal_SetAdditionalInformation(long This, String additionalInformation);

	private native void Internal_SetCVV(long This, String CVV);

	private native void Internal_SetCardHolderId(long This, String CardHolder);

	private native void Internal_SetSubRetailer(long This, String subretailer);

	private native void Internal_SetMutav(long This, String mutav);

	private native int Internal_SetSettelmentRecord(long This, String uid, String track2);

	private native int Internal_SetSystemTrace(long This, String trace);

	private native String Internal_GetSettelmentRecord(long This);

	private native boolean Internal_IsClub(long This);

	private native boolean Internal_IsPrepaid(long This);

	private native boolean Internal_IsCombinedCard(long This);

	private native boolean Internal_IsCvvRequiered(long This);

	private native boolean Internal_IsCardHoderIdRequiered(long This);

	private native String Internal_GetClubNumber(long This);

	private native String Internal_GetIsracardClubNumber(long This);

	private native String Internal_GetIsracardGroup(long This);

	private native int Internal_SetAsCardless(long This);

	private native void Internal_SetPaymentAggregatorValue(long This, String code, String value);

	private native void Internal_SetCustomData(long This, String name, String value);

	private native String Internal_GetPaymentAggregatorValue(long This, String code);

	private native void Internal_SetZData(long This, int zData);

	private native String Internal_GetMutav(long This);

	private native String Internal_GetMiniSettelemntAckNumber(long This);

	private native String[] Internal_GetMiniSettelemntTransactions(long This);

	private native int Internal_GetTranKinds(long This);

	private native String Internal_GetAuthorizationCommStat(long This);

	private native String Internal_GetMiniSettelmentCommStat(long This);

	/**
	 * Creates the native object for a sale of amount in the given currency and keeps its handle;
	 * cur.val is read before the native call, so a null cur throws NullPointerException and no
	 * native object is made.
	 */
	public AshraitEMVTransaction(long amount, String reference, Currency cur) {
		SetThis(Internal_Create(amount, reference, cur.val));
	}

	/**
	 * Creates a native transaction from a reference and a VirtualReason code only, with no amount;
	 * as above, a null reason fails before any native object exists.
	 */
	public AshraitEMVTransaction(String reference, VirtualReason reason) {
		SetThis(Internal_Create(reference, reason.val));
	}

	@Override
	public void Destroy() {
		Internal_Destroy(GetThis());
	}

	/**
	 * Forwards the card-not-present setup with present reduced to present.val and the seven
	 * strings in the order the native signature lists them: applicationId, password, salt,
	 * offlineId, brandName, businessNumber, phoneNumber.
	 */
	public SPIRet SetAsCNPTransaction(CardNotPresent present, String applicationId, String password, String salt,
			String offlineId, String brandName, String businessNumber, String phoneNumber) {
		return SPIRet.getByCode(Internal_SetAsCNPTransaction(GetThis(), present.val, applicationId, password, salt,
				offlineId, brandName, businessNumber, phoneNumber));
	}

	/**
	 * The fourth argument, named offlineId here, is sent in the native salt position, after
	 * eci.val, applicationId and password.
	 */
	public SPIRet SetAsInternetTransaction(ECI eci, String applicationId, String password, String offlineId) {
		return SPIRet.getByCode(
				Internal_SetAsInternetTransaction(GetThis(), eci.val, applicationId, password, offlineId));
	}

	public SPIRet SetMSRData(String msrData) {
		return SPIRet.getByCode(Internal_SetMSRData(GetThis(), msrData));
	}

	public SPIRet SetAsRefund() {
		return SPIRet.getByCode(Internal_SetAsRefund(GetThis()));
	}

	/**
	 * The cashback amount is an int here, while the tip, payment and prepaid amounts elsewhere in
	 * this class are long.
	 */
	public SPIRet SetAsCashback(int cashbackAmount) {
		return SPIRet.getByCode(Internal_SetAsCashback(GetThis(), cashbackAmount));
	}

	public SPIRet SetAsCash() {
		return SPIRet.getByCode(Internal_SetAsCash(GetThis()));
	}

	/**
	 * technology.val fills the native prepaid parameter and identityNumber fills the native long
	 * amount parameter, in that order.
	 */
	public SPIRet SetAsChargePrepaid(IPay technology, long identityNumber) {
		return SPIRet.getByCode(Internal_SetAsChargePrepaid(GetThis(), technology.val, identityNumber));
	}

	public SPIRet SetAsUnChargePrepaid(IPay technology) {
		return SPIRet.getByCode(Internal_SetAsUnChargePrepaid(GetThis(), technology.val));
	}

	/**
	 * The three SetAsSingleStandingPayment overloads differ only in their numeric parameters after
	 * id; this one has a single int, interest, and no maximum or minimum months.
	 */
	public SPIRet SetAsSingleStandingPayment(String id, int interest,
			String personalDigits, String directDebit, long transactionNumber) {
		return SPIRet.getByCode(Internal_SetAsSingleStandingPayment(GetThis(), id, interest,
				personalDigits, directDebit, transactionNumber));
	}

	/**
	 * Java overload choice matters here: a call such as (id, 5000, 2, ...) with two int values
	 * selects the minimummonths overload below, since int, int is more specific than long, int;
	 * pass 5000L to reach this maximum overload.
	 */
	public SPIRet SetAsSingleStandingPayment(String id, long maximum, int interest,
			String personalDigits, String directDebit, long transactionNumber) {
		return SPIRet.getByCode(Internal_SetAsSingleStandingPayment(GetThis(), id, maximum, interest,
				personalDigits, directDebit, transactionNumber));
	}

	/**
	 * Here the second int is the minimum number of months; it follows interest to the native call,
	 * and the strings and transaction number keep the order shown.
	 */
	public SPIRet SetAsSingleStandingPayment(String id, int interest,
			int minimummonths, String personalDigits, String directDebit, long transactionNumber) {
		return SPIRet.getByCode(Internal_SetAsSingleStandingPayment(GetThis(), id, interest,
				minimummonths, personalDigits, directDebit, transactionNumber));
	}

	public SPIRet SetAsCreditTransaction(int numberOfCredits) {
		return SPIRet.getByCode(Internal_SetAsCreditTransaction(GetThis(), numberOfCredits));
	}

	/**
	 * The PaymentLinked value's val is what the native side receives as its interest parameter,
	 * after the payment count and first payment.
	 */
	public SPIRet SetAsPaymentsTransaction(int numberOfPayments, long firstPayment,
			PaymentLinked linked) {
		return SPIRet.getByCode(Internal_SetAsPaymentsTransaction(GetThis(), numberOfPayments, firstPayment, linked.val));
	}

	public SPIRet SetAsSpecialCredit() {
		return SPIRet.getByCode(Internal_SetAsSpecialCredit(GetThis()));
	}

	public SPIRet SetAsImmediateCredit() {
		return SPIRet.getByCode(Internal_SetAsImmediateCredit(GetThis()));
	}

	/**
	 * Overload choice decides meaning: SetAsIPayTransaction(300L) reaches this credit-amount
	 * version, whose native counterpart names the value payments, while an int argument such as
	 * 300 binds to the gift overload below.
	 */
	public SPIRet SetAsIPayTransaction(long creditAmount) {
		return SPIRet.getByCode(Internal_SetAsIPayTransaction(GetThis(), creditAmount));
	}

	/**
	 * Selected for any int argument; the value reaches the native call as gift.
	 */
	public SPIRet SetAsIPayTransaction(int gift) {
		return SPIRet.getByCode(Internal_SetAsIPayTransaction(GetThis(), gift));
	}

	/**
	 * technology.val is passed as the native int payments parameter, followed by the credit and
	 * balance amounts.
	 */
	public SPIRet SetAsIPayTransaction(IPay technology,
			long creditAmount, long balanceAmount) {
		return SPIRet.getByCode(Internal_SetAsIPayTransaction(GetThis(), technology.val, creditAmount, balanceAmount));
	}

	/**
	 * foreignCurrency is a raw int code rather than the Currency enum the constructor takes, and
	 * is forwarded with no check together with the foreign amount and the rate in cents.
	 */
	public SPIRet SetForeignCurrency(int foreignCurrency,
			long foreignAmount, long rateCents) {
		return SPIRet.getByCode(Internal_SetForeignCurrency(GetThis(), foreignCurrency, foreignAmount, rateCents));
	}

	public SPIRet SetIsracardGift(String giftCard, String giftTransactionNumber) {
		return SPIRet.getByCode(Internal_SetIsracardGift(GetThis(), giftCard, giftTransactionNumber));
	}

	public SPIRet SetTip(long tip) {
		return SPIRet.getByCode(Internal_SetTip(GetThis(), tip));
	}

	public SPIRet SetDeferMonths(int months) {
		return SPIRet.getByCode(Internal_SetDeferMonths(GetThis(), months));
	}

	/**
	 * DueDate is passed as a string with no parsing or format check on the Java side.
	 */
	public SPIRet SetDueDate(String DueDate) {
		return SPIRet.getByCode(Internal_SetDueDate(GetThis(), DueDate));
	}

	public SPIRet SetOfferCode(String offerCode) {
		return SPIRet.getByCode(Internal_SetOfferCode(GetThis(), offerCode));
	}

	public SPIRet SetToForceOfflineApproval() {
		return SPIRet.getByCode(Internal_SetToForceOfflineApproval(GetThis()));
	}

	public SPIRet SetToForceOnlineAuthorization() {
		return SPIRet.getByCode(Internal_SetToForceOnlineAuthorization(GetThis()));
	}

	public SPIRet SetAsSelfService() {
		return SPIRet.getByCode(Internal_SetAsSelfService(GetThis()));
	}

	public SPIRet SetFullAddress(String address, String city, String country) {
		return SPIRet.getByCode(Internal_SetFullAddress(GetThis(), address, city, country));
	}

	public SPIRet SetZipCode(String zip) {
		return SPIRet.getByCode(Internal_SetZipCode(GetThis(), zip));
	}

	public SPIRet SetAsPreAuthorization() {
		return SPIRet.getByCode(Internal_SetAsPreAuthorization(GetThis()));
	}

	/**
	 * Takes the pre-authorization's uid as a plain string; nothing here checks it before the
	 * native call.
	 */
	public SPIRet CompletePreAuthorization(String preAuthUid) {
		return SPIRet.getByCode(Internal_CompletePreAuthorization(GetThis(), preAuthUid));
	}

	public SPIRet SetAuthorizationNumber(String authorizationNumber) {
		return SPIRet.getByCode(Internal_SetAuthorizationNumber(GetThis(), authorizationNumber));
	}

	/**
	 * gasolineType.val leads the petrol fields, which go through in declaration order with only
	 * tankNumber as a string.
	 */
	public SPIRet SetAsPetrol(GasolineType gasolineType, long pricePerUnit,
			long tripNumber, long department, long pumpNumber, String tankNumber, long mileage) {
		return SPIRet.getByCode(Internal_SetAsPetrol(GetThis(),
				gasolineType.val,
				pricePerUnit,
				tripNumber,
				department,
				pumpNumber,
				tankNumber,
				mileage));
	}

	/**
	 * The count and total length are forwarded as given; this wrapper derives neither of them from
	 * extraTracks.
	 */
	public SPIRet SetAsSwipeData(short extraTracksAmount,
			ArrayList<String> extraTracks, long extraTracksTotalLength) {
		return SPIRet.getByCode(Internal_SetAsSwipeData(GetThis(),
				extraTracksAmount,
				extraTracks,
				extraTracksTotalLength));
	}

	/**
	 * Identifies the transaction to cancel by its uid string, forwarded without any check on the
	 * Java side.
	 */
	public SPIRet SetAsCancelTransaction(String transactionUid) {
		return SPIRet.getByCode(Internal_SetAsCancelTransaction(GetThis(), transactionUid));
	}

	public SPIRet SetAsCancelPreAuthorization(String preAuthUid) {
		return SPIRet.getByCode(Internal_SetAsCancelPreAuthorization(GetThis(), preAuthUid));
	}

	/**
	 * arrangment.val is what the native side receives in its creditTerms parameter.
	 */
	public SPIRet SetBalaceData(IPay arrangment) {
		return SPIRet.getByCode(Internal_SetBalaceData(GetThis(), arrangment.val));
	}

	/**
	 * The three generate-standing-order overloads are told apart by the first parameter's type,
	 * and expiryMonths is a byte, so an int literal needs a cast:
	 * SetAsGenerateStandingOrder(10000L, (byte) 12) reaches this one, whose native counterpart
	 * calls the value uniqueId.
	 */
	public SPIRet SetAsGenerateStandingOrder(long maximum,
			byte expiryMonths) {
		return SPIRet.getByCode(Internal_SetAsGenerateStandingOrder(GetThis(), maximum, expiryMonths));
	}

	/**
	 * An int first argument, as in (6, (byte) 12), selects this overload; the native parameter it
	 * fills is named orderNumber.
	 */
	public SPIRet SetAsGenerateStandingOrder(int minimumMonths, byte expiryMonths) {
		return SPIRet.getByCode(Internal_SetAsGenerateStandingOrder(GetThis(), minimumMonths, expiryMonths));
	}

	/**
	 * Only the byte expiry is sent, so a call needs (byte) 12 rather than 12 to compile.
	 */
	public SPIRet SetAsGenerateStandingOrder(byte expiryMonths) {
		return SPIRet.getByCode(Internal_SetAsGenerateStandingOrder(GetThis(), expiryMonths));
	}

	/**
	 * Returns the native flag as is; the read side has no SPIRet mapping.
	 */
	public boolean WasSuccessful() {
		return Internal_WasSuccessful(GetThis());
	}

	/**
	 * Receipt lines are built on the native side and returned directly as an array, with no
	 * conversion here.
	 */
	public ReceiptLine[] GetMerchentRecipt() {
		return Internal_GetMerchentRecipt(GetThis());
	}

	public ReceiptLine[] GetCustomerRecipt() {
		return Internal_GetCustomerRecipt(GetThis());
	}

	public String GetSolekAuthNum() {
		return Internal_GetSolekAuthNum(GetThis());
	}

	public String GetIssuerAuthNum() {
		return Internal_GetIssuerAuthNum(GetThis());
	}

	/**
	 * AuthCodeIssuer.getByCode looks the code up in a HashMap, so a code outside 0 to 8 returns
	 * null rather than throwing.
	 */
	public AuthCodeIssuer GetAuthCodeIssuer() {
		return AuthCodeIssuer.getByCode(Internal_GetAuthCodeIssuer(GetThis()));
	}

	public String GetSystemTraceNum() {
		return Internal_GetSystemTraceNum(GetThis());
	}

	public String GetSwipeData() {
		return Internal_GetSwipeData(GetThis());
	}

	public String GetMaskedPan() {
		return Internal_GetMaskedPan(GetThis());
	}

	public String GetMaskedPanOriginalLength() {
		return Internal_GetMaskedPanOriginalLength(GetThis());
	}

	public String GetRRN() {
		return Internal_GetRRN(GetThis());
	}

	/**
	 * The Solek, Mutag, Manpik, PanEntryMode, CreditTerms and TransactionType getters share one
	 * pattern: the native int code goes through that enum's getByCode.
	 */
	public Solek GetSolek() {
		return Solek.getByCode(Internal_GetSolek(GetThis()));
	}

	public Mutag GetMutag() {
		return Mutag.getByCode(Internal_GetMutag(GetThis()));
	}

	public Manpik GetManpik() {
		return Manpik.getByCode(Internal_GetManpik(GetThis()));
	}

	public PanEntryMode GetPanEntryMode() {
		return PanEntryMode.getByCode(Internal_GetPanEntryMode(GetThis()));
	}

	public CreditTerms GetCreditTerms() {
		return CreditTerms.getByCode(Internal_GetCreditTerms(GetThis()));
	}

	/**
	 * The enum form of the transaction type; GetTranKinds further down returns a separate native
	 * int without mapping.
	 */
	public TransactionType GetTranType() {
		return TransactionType.getByCode(Internal_GetTranType(GetThis()));
	}

	public String GetCompanyBussinessNumber() {
		return Internal_GetCompanyBussinessNumber(GetThis());
	}

	/**
	 * Payment figures are raw native numbers: the count is an int, while the first, later and tip
	 * amounts are long.
	 */
	public int GetNoOfPayments() {
		return Internal_GetNoOfPayments(GetThis());
	}

	public long GetFirstPayment() {
		return Internal_GetFirstPayment(GetThis());
	}

	public long GetNotFirstPayment() {
		return Internal_GetNotFirstPayment(GetThis());
	}

	public long GetTip() {
		return Internal_GetTip(GetThis());
	}

	/**
	 * Balance data comes back as one natively built RetBalanceInformation object rather than
	 * through several getters.
	 */
	public RetBalanceInformation GetBalanceInformation() {
		return Internal_GetBalanceInformation(GetThis());
	}

	/**
	 * An SPIRet-returning setter placed among the getters; reward goes to the native loyaltyAmount
	 * parameter.
	 */
	public SPIRet SetLoyaltyAmount(long reward) {
		return SPIRet.getByCode(Internal_SetLoyaltyAmount(GetThis(), reward));
	}

	/**
	 * Converts the native int array index by index, so the result keeps the same length and order;
	 * an empty native array gives an empty result, and the array must not be null since its length
	 * is read first.
	 */
	public CreditTerms[] GetAvilibleCreditTerms() {
		int[] creditTerms = Internal_GetAvilibleCreditTerms(GetThis());
		CreditTerms[] ret = new CreditTerms[creditTerms.length];
		for (int i = 0; i < creditTerms.length; i++) {
			ret[i] = CreditTerms.getByCode(creditTerms[i]);
		}
		return ret;
	}

	/**
	 * The payment limits below are raw native values with no mapping or range checks in Java.
	 */
	public int GetMinimumCreditPaymentsAvilible() {
		return Internal_GetMinimumCreditPaymentsAvilible(GetThis());
	}

	public int GetMaximumCreditPaymentsAvilible() {
		return Internal_GetMaximumCreditPaymentsAvilible(GetThis());
	}

	public long GetMinimumAmountForCreditPayment() {
		return Internal_GetMinimumAmountForCreditPayment(GetThis());
	}

	public int GetMaximumPaymentsAvilible() {
		return Internal_GetMaximumPaymentsAvilible(GetThis());
	}

	public boolean WasPhase1() {
		return Internal_WasPhase1(GetThis());
	}

	public String GetUID() {
		return Internal_GetUID(GetThis());
	}

	public MissingEvent GetMissingEvent() {
		return MissingEvent.getByCode(Internal_GetMissingEvent(GetThis()));
	}

	public ExtendedEMVStatus GetExtendedEMVStatus() {
		return ExtendedEMVStatus.getByCode(Internal_GetExtendedEMVStatus(GetThis()));
	}

	public String GetToken() {
		return Internal_GetToken(GetThis());
	}

	public String GetTokenizedPAN() {
		return Internal_GetTokenizedPAN(GetThis());
	}

	public long GetAuthorizedAmount() {
		return Internal_GetAuthorizedAmount(GetThis());
	}

	public RetGetSolekInformation GetSolekInformation() {
		return Internal_GetSolekInformation(GetThis());
	}

	/**
	 * This and the following setters up to SetMutav return void, so no native status reaches the
	 * caller; language.val is read first, so a null language throws NullPointerException.
	 */
	public void SetDisplayLanguage(SPILanguage language) {
		Internal_SetDisplayLanguage(GetThis(), language.val);
	}

	public void SetAdditionalInformation(String additionalInformation) {
		Internal_SetAdditionalInformation(GetThis(), additionalInformation);
	}

	public void SetCVV(String CVV) {
		Internal_SetCVV(GetThis(), CVV);
	}

	public void SetCardHolderId(String CardHolder) {
		Internal_SetCardHolderId(GetThis(), CardHolder);
	}

	public void SetSubRetailer(String subretailer) {
		Internal_SetSubRetailer(GetThis(), subretailer);
	}

	public void SetMutav(String mutav) {
		Internal_SetMutav(GetThis(), mutav);
	}

	public String GetMutav() {
		return Internal_GetMutav(GetThis());
	}

	public String GetCardExpiryDate() {
		return Internal_GetCardExpiryDate(GetThis());
	}

	public String GetCardName() {
		return Internal_GetCardName(GetThis());
	}

	/**
	 * Unlike the void setters above, the settlement record and system trace setters return an
	 * SPIRet for the native status.
	 */
	public SPIRet SetSettelmentRecord(String uid, String track2) {
		return SPIRet.getByCode(Internal_SetSettelmentRecord(GetThis(), uid, track2));
	}

	public SPIRet SetSystemTrace(String trace) {
		return SPIRet.getByCode(Internal_SetSystemTrace(GetThis(), trace));
	}

	public String GetSettelmentRecord() {
		return Internal_GetSettelmentRecord(GetThis());
	}

	/**
	 * The checks from IsClub to IsCardHoderIdRequiered return native booleans unchanged.
	 */
	public boolean IsClub() {
		return Internal_IsClub(GetThis());
	}

	public boolean IsPrepaid() {
		return Internal_IsPrepaid(GetThis());
	}

	public boolean IsCombinedCard() {
		return Internal_IsCombinedCard(GetThis());
	}

	public boolean IsCvvRequiered() {
		return Internal_IsCvvRequiered(GetThis());
	}

	public boolean IsCardHoderIdRequiered() {
		return Internal_IsCardHoderIdRequiered(GetThis());
	}

	public String GetClubNumber() {
		return Internal_GetClubNumber(GetThis());
	}

	public String GetIsracardClubNumber() {
		return Internal_GetIsracardClubNumber(GetThis());
	}

	public String GetIsracardGroup() {
		return Internal_GetIsracardGroup(GetThis());
	}

	public SPIRet SetAsCardless() {
		return SPIRet.getByCode(Internal_SetAsCardless(GetThis()));
	}

	/**
	 * SetPaymentAggregatorValue passes its key as the native code parameter, the same parameter
	 * this getter takes.
	 */
	public String GetPaymentAggregatorValue(String code) {
		return Internal_GetPaymentAggregatorValue(GetThis(), code);
	}

	public void SetPaymentAggregatorValue(String key, String value) {
		Internal_SetPaymentAggregatorValue(GetThis(), key, value);
	}

	public void SetCustomData(String name, String value) {
		Internal_SetCustomData(GetThis(), name, value);
	}

	/**
	 * Negative values are dropped silently: SetZData(-1) returns before any native call, while 0
	 * and above, such as SetZData(0), are forwarded.
	 */
	public void SetZData(int zData) {
		if (zData < 0) {
			return;
		}
		Internal_SetZData(GetThis(), zData);
	}

	public String GetMiniSettelemntAckNumber() {
		return Internal_GetMiniSettelemntAckNumber(GetThis());
	}

	/**
	 * Returns the native string array as the native side built it, with no conversion here.
	 */
	public String[] GetMiniSettelemntTransactions() {
		return Internal_GetMiniSettelemntTransactions(GetThis());
	}

	public int GetTranKinds() {
		return Internal_GetTranKinds(GetThis());
	}

	/**
	 * The communication status of the authorization and of the mini settlement come back as native
	 * strings, not enums.
	 */
	public String GetAuthorizationCommStat() {
		return Internal_GetAuthorizationCommStat(GetThis());
	}

	public String GetMiniSettelmentCommStat() {
		return Internal_GetMiniSettelmentCommStat(GetThis());
	}

}
