/*
 * Runs card transactions through the fixture's established default service and checks the result
 * fields, the receipts and the links between transactions. CARD holds the SPI4J_STUB_CARD
 * environment variable, and the expected expiry and receipt PAN are cut from it, so the charges
 * here use that card when none is given. The tests cover a one-call charge, declines, the
 * start/poll/close and two-phase flows with aborts, refunds, cancels, pre-authorizations,
 * payments, and retrieval by UID or vendor UID.
 */
package il.co.elvevia.spi;

import static org.junit.Assert.*;

import org.junit.Test;

public class TransactionTest extends ServiceFixture {

	/**
	 * Read once when the class loads; the expiry and receipt checks below take substrings of it.
	 */
	private static final String CARD = System.getenv("SPI4J_STUB_CARD");

	@Test
	public void chargeInOneCall() {
		AshraitEMVTransaction t = new AshraitEMVTransaction(1250, "vuid-1", Currency.SHEKEL);
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransaction(t));

		assertTrue(t.WasSuccessful());
		// A result code of 0 goes with a successful transaction.
		assertEquals(0, t.GetTransactionResultCode());
		assertEquals(1250, t.GetAmount());
		assertEquals(Currency.SHEKEL, t.GetCurrency());
		assertEquals("vuid-1", t.GetVendorUID());
		assertFalse(t.GetUID().isEmpty());
		// The RRN and the solek authorization number are checked only for length, 12 and 6.
		assertEquals(12, t.GetRRN().length());
		assertEquals(6, t.GetSolekAuthNum().length());
		assertEquals("532610******0011", t.GetMaskedPan());
		// The expiry date is the four characters at offsets 17 to 20 of the card string.
		assertEquals(CARD.substring(17, 21), t.GetCardExpiryDate());
		assertEquals(Solek.Solek_LeumiCard, t.GetSolek());
		assertEquals(Mutag.Mutag_Mastercard, t.GetMutag());
		assertEquals(PanEntryMode.PEM_EMV_Contact, t.GetPanEntryMode());
		assertEquals(AuthCodeIssuer.AuthCodeIssuer_ApprovedByIssuer, t.GetAuthCodeIssuer());

		ReceiptLine[] customer = t.GetCustomerRecipt();
		// The customer receipt starts with the amount, UID and masked PAN, in that order, with
		// 1250 shown as "12.50 ILS". The merchant receipt's third line carries the first 16
		// characters of the card string instead of a masked PAN.
		assertEquals("12.50 ILS", customer[0].value);
		assertEquals(t.GetUID(), customer[1].value);
		assertEquals(t.GetMaskedPan(), customer[2].value);
		assertEquals(CARD.substring(0, 16), t.GetMerchentRecipt()[2].value);

		AshraitEMVTransaction next = charge(100, Currency.SHEKEL);
		// Each transaction gets its own UID.
		assertNotEquals(t.GetUID(), next.GetUID());
		t.Destroy();
	}

	@Test
	public void declinedForAnExpiredCardOrNoAmount() {
		AshraitEMVTransaction expired = new AshraitEMVTransaction(1250, "vuid-2", Currency.SHEKEL);
		// Card data set through SetMSRData switches the entry mode to magnetic. The decline still
		// returns SPI_SUCCESS from DoTransaction, with a nonzero code, a message mentioning expiry
		// and an empty customer receipt.
		expired.SetMSRData("4580000000000000=20011010000000000000");
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransaction(expired));
		assertFalse(expired.WasSuccessful());
		assertNotEquals(0, expired.GetTransactionResultCode());
		assertTrue(expired.GetTransactionResultMessage().contains("expired"));
		assertEquals(PanEntryMode.PEM_Magnetic, expired.GetPanEntryMode());
		assertEquals(0, expired.GetCustomerRecipt().length);

		// A zero amount is declined with a message about the amount.
		AshraitEMVTransaction empty = new AshraitEMVTransaction(0, "vuid-3", Currency.SHEKEL);
		service.DoTransaction(empty);
		assertFalse(empty.WasSuccessful());
		assertTrue(empty.GetTransactionResultMessage().contains("amount"));
	}

	@Test
	public void stepByStep() {
		AshraitEMVTransaction polled = new AshraitEMVTransaction(500, "vuid-4", Currency.SHEKEL);
		// Start, poll, then close: the first poll already reports completion, and success is read
		// after the close.
		assertEquals(SPIRet.SPI_SUCCESS, service.StartTransaction(polled));
		RetTransactionStatus status = service.PollTransaction(polled);
		assertEquals(SPIRet.SPI_SUCCESS, status.ret);
		assertEquals(TransactionStatus.Tran_Completed, status.status);
		assertEquals(SPIRet.SPI_SUCCESS, service.CloseTransaction(polled));
		assertTrue(polled.WasSuccessful());

		AshraitEMVTransaction phased = new AshraitEMVTransaction(700, "vuid-5", Currency.SHEKEL);
		// Phase 2 before phase 1 is refused. After phase 1 the poll reports Tran_Phase1Now and no
		// UID exists yet; phase 2 completes the transaction.
		assertEquals(SPIRet.SPI_INVALID, service.DoTransactionPhase2(phased));
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransactionPhase1(phased));
		assertEquals(TransactionStatus.Tran_Phase1Now, service.PollTransaction(phased).status);
		assertTrue(phased.WasPhase1());
		assertEquals("", phased.GetUID());
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransactionPhase2(phased));
		assertTrue(phased.WasSuccessful());

		AshraitEMVTransaction aborted = new AshraitEMVTransaction(900, "vuid-6", Currency.SHEKEL);
		service.StartTransaction(aborted);
		// Abort returns SPI_ABORTED, and so do the later poll and close. Aborting a transaction
		// already closed gives SPI_INVALID, and an aborted one leaves no UID under its vendor UID.
		assertEquals(SPIRet.SPI_ABORTED, service.AbortTransaction(aborted));
		assertEquals(SPIRet.SPI_ABORTED, service.PollTransaction(aborted).ret);
		assertEquals(SPIRet.SPI_ABORTED, service.CloseTransaction(aborted));
		assertFalse(aborted.WasSuccessful());
		assertEquals(SPIRet.SPI_INVALID, service.AbortTransaction(polled));
		assertEquals("", service.GetUIDbyVUID("vuid-6"));
	}

	@Test
	public void refundCancelPreAuthorizeAndComplete() {
		AshraitEMVTransaction refund = new AshraitEMVTransaction(300, "vuid-7", Currency.SHEKEL);
		// A refund needs no original transaction here and reports TT_Refund as its type.
		refund.SetAsRefund();
		service.DoTransaction(refund);
		assertTrue(refund.WasSuccessful());
		assertEquals(TransactionType.TT_Refund, refund.GetTranType());

		AshraitEMVTransaction sale = charge(2000, Currency.SHEKEL);
		// A cancel takes its amount from the sale it names, here 2000; cancelling the same sale
		// again is declined.
		AshraitEMVTransaction cancel = new AshraitEMVTransaction("cancel", VirtualReason.CancelRegisteredTransaction);
		cancel.SetAsCancelTransaction(sale.GetUID());
		service.DoTransaction(cancel);
		assertTrue(cancel.WasSuccessful());
		assertEquals(2000, cancel.GetAmount());
		AshraitEMVTransaction again = new AshraitEMVTransaction("cancel", VirtualReason.CancelRegisteredTransaction);
		again.SetAsCancelTransaction(sale.GetUID());
		service.DoTransaction(again);
		assertFalse(again.WasSuccessful());

		// Completing the pre-authorization for 4200, less than the 5000 held, succeeds. Cancelling
		// that pre-authorization after completion is declined.
		AshraitEMVTransaction preAuth = new AshraitEMVTransaction(5000, "vuid-8", Currency.SHEKEL);
		preAuth.SetAsPreAuthorization();
		service.DoTransaction(preAuth);
		assertTrue(preAuth.WasSuccessful());
		AshraitEMVTransaction complete = new AshraitEMVTransaction(4200, "vuid-9", Currency.SHEKEL);
		complete.CompletePreAuthorization(preAuth.GetUID());
		service.DoTransaction(complete);
		assertTrue(complete.WasSuccessful());
		AshraitEMVTransaction cancelPreAuth = new AshraitEMVTransaction("cancel", VirtualReason.CancelPreAuthorization);
		cancelPreAuth.SetAsCancelPreAuthorization(preAuth.GetUID());
		service.DoTransaction(cancelPreAuth);
		assertFalse(cancelPreAuth.WasSuccessful());
	}

	@Test
	public void paymentsAndCreditTermsReadBack() {
		AshraitEMVTransaction t = new AshraitEMVTransaction(10000, "vuid-10", Currency.SHEKEL);
		assertEquals(CreditTerms.CT_Regular, t.GetCreditTerms());
		// 10000 over 3 payments with a first payment of 4000 leaves 6000 for the other two, 3000
		// each.
		assertEquals(SPIRet.SPI_SUCCESS, t.SetAsPaymentsTransaction(3, 4000, PaymentLinked.ToNone));
		assertEquals(CreditTerms.CT_Payments, t.GetCreditTerms());
		assertEquals(3, t.GetNoOfPayments());
		assertEquals(4000, t.GetFirstPayment());
		assertEquals(3000, t.GetNotFirstPayment());
		// CT_Payments is among the available terms once payments are set, and CT_Immidiate after
		// SetAsImmediateCredit.
		assertTrue(java.util.Arrays.asList(t.GetAvilibleCreditTerms()).contains(CreditTerms.CT_Payments));
		t.SetAsImmediateCredit();
		assertTrue(java.util.Arrays.asList(t.GetAvilibleCreditTerms()).contains(CreditTerms.CT_Immidiate));
	}

	@Test
	public void retrieveByUidAndByVendorUid() {
		// Retrieval by UID fills a fresh transaction with the sale's amount, dollar currency and
		// RRN. An unknown UID gives SPI_FAIL.
		AshraitEMVTransaction sale = charge(1800, Currency.DOLLAR);

		AshraitEMVTransaction byUid = new AshraitEMVTransaction("retrieve", VirtualReason.RetreiveTransaction);
		assertEquals(SPIRet.SPI_SUCCESS, service.RetrieveTransaction(byUid, sale.GetUID()));
		assertEquals(1800, byUid.GetAmount());
		assertEquals(Currency.DOLLAR, byUid.GetCurrency());
		assertEquals(sale.GetRRN(), byUid.GetRRN());
		assertEquals(SPIRet.SPI_FAIL, service.RetrieveTransaction(byUid, "no-such-uid"));

		// charge sets the vendor UID to "vuid-" plus the amount, so "vuid-1800" maps back to the
		// sale's UID. A DoTransaction with the retrieve-by-vuid reason returns that same UID.
		assertEquals(sale.GetUID(), service.GetUIDbyVUID("vuid-1800"));
		AshraitEMVTransaction byVuid = new AshraitEMVTransaction("vuid-1800", VirtualReason.RetreiveTransactionByVuid);
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransaction(byVuid));
		assertEquals(sale.GetUID(), byVuid.GetUID());
	}
}
