/*
 * Runs meal-card orders against one card's budget through the fixture's established service. Both
 * helpers set the same card number and assert only that DoTransaction itself succeeds, so approval
 * or decline is read from the transaction afterwards. Each test first asks for the balance and
 * measures every later balance against it, because the test does not fix the starting budget. The
 * first two tests cover orders with a company code, cancellation by original order id, retrieval
 * by order id and a report grouped by company. The third covers item orders, refunds, deletes and
 * balance.
 */
package il.co.elvevia.spi;

import static org.junit.Assert.*;

import org.junit.Test;

/** Cibus and Multipass orders on a card's budget */
public class MealCardTest extends ServiceFixture {

	/**
	 * Card number shared by every transaction here, so all orders draw on one budget.
	 */
	private static final String CARD = "7000123412341234";

	private CibusTransaction cibus(CibusTransaction t) {
		t.SetCardData(CARD);
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransaction(t));
		return t;
	}

	private MultipassTransaction multipass(MultipassTransaction t) {
		t.SetCardData(CARD);
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransaction(t));
		return t;
	}

	@Test
	public void cibusOrderBalanceCancelAndRetrieve() {
		// Starting budget; later balances are checked as differences from it.
		long budget = cibus(new CibusTransaction("balance-0", CibusTranType.CibusTranType_BalanceInquiry)).GetBudgetBalance();

		CibusTransaction order = new CibusTransaction("order-1", 3200);
		order.SetCompanyCode("77");
		cibus(order);
		assertTrue(order.WasApproved());
		// The order's own result carries the balance after it, 3200 less than before, and a fresh
		// inquiry shows the same figure.
		assertEquals(budget - 3200, order.GetBudgetBalance());
		// "Company 77" shows the name is built from the company code given.
		assertEquals("Company 77", order.GetCompanyName());
		assertEquals(CibusCardEntryType.CibusCardEntryType_Manual, order.GetCardEntryType());
		assertEquals(CibusTranType.CibusTranType_AddOrder, order.GetTranType());
		CibusTransaction balance = cibus(new CibusTransaction("balance-1", CibusTranType.CibusTranType_BalanceInquiry));
		assertTrue(balance.WasApproved());
		assertEquals(budget - 3200, balance.GetBudgetBalance());

		// Once 3200 has been spent, an order for the whole starting budget is declined and its
		// message names the budget. The helper still sees DoTransaction return success.
		CibusTransaction tooLarge = cibus(new CibusTransaction("order-2", budget));
		assertFalse(tooLarge.WasApproved());
		assertTrue(tooLarge.GetTransactionResultMessage().contains("budget"));

		CibusTransaction cancel = new CibusTransaction("cancel-1", CibusTranType.CibusTranType_CancelOrder);
		cancel.SetOriginalOrderId("order-1");
		cibus(cancel);
		assertTrue(cancel.WasApproved());
		// Cancelling by the original order id puts the 3200 back.
		assertEquals(budget, cancel.GetBudgetBalance());

		// Retrieval passes the order id as the transaction's id. It still finds the cancelled
		// order with its amount and company, while an id never used makes DoTransaction itself
		// return SPI_FAIL.
		CibusTransaction retrieved = new CibusTransaction("order-1", CibusTranType.CibusTranType_RetrieveByOrderId);
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransaction(retrieved));
		assertEquals(3200, retrieved.GetAmount());
		assertEquals("Company 77", retrieved.GetCompanyName());
		assertEquals(SPIRet.SPI_FAIL, service.DoTransaction(new CibusTransaction("order-9", CibusTranType.CibusTranType_RetrieveByOrderId)));
	}

	@Test
	public void cibusReportOfCompanies() {
		// "77" is ordered twice, so three orders give two report entries. "12" comes first even
		// though "77" was ordered first.
		for (String company : new String[] { "77", "12", "77" }) {
			CibusTransaction order = new CibusTransaction("order-" + company, 500);
			order.SetCompanyCode(company);
			cibus(order);
		}
		CibusReport report = new CibusReport(CibusReportType.CibusReportType_Companies);
		assertEquals(SPIRet.SPI_SUCCESS, service.DoReport(report));
		CibusCompany[] companies = report.GetCompanies();
		assertEquals(2, companies.length);
		assertEquals("12", companies[0].companyId);
		assertEquals("Company 77", companies[1].companyName);
		report.Destroy();
	}

	@Test
	public void multipassOrderWithItemsRefundDeleteAndBalance() {
		long budget = multipass(new MultipassTransaction("mp-0", MultipassTransactionType.MultipassTransactionType_BalanceInquiry)).GetBudget();

		// An order with amount 0 and items gets its amount from price times quantity: 3900 × 1 +
		// 600 × 2 = 5100. Its type becomes the item transaction type.
		MultipassTransaction order = new MultipassTransaction("mp-1", 0);
		order.AddItem(new MultipassItem("salad", 3900, 1));
		order.AddItem(new MultipassItem("water", 600, 2));
		multipass(order);
		assertEquals(5100, order.GetAmount());
		assertEquals(5100, order.GetApprovedAmount());
		assertEquals(budget - 5100, order.GetBudget());
		assertEquals(MultipassTransactionType.MultipassTransactionType_ItemTransaction, order.GetTranType());
		assertTrue(order.GetMultipassMessage().contains("Approved"));

		// The refund names the order by reusing its id "mp-1" and restores the full budget.
		MultipassTransaction refund = new MultipassTransaction("mp-1", MultipassTransactionType.MultipassTransactionType_RefundTransaction);
		multipass(refund);
		assertEquals(budget, refund.GetBudget());
		// Deleting an order that was already refunded approves nothing: the approved amount is 0
		// and the message lacks "Approved".
		MultipassTransaction deleteRefunded = new MultipassTransaction("mp-1", MultipassTransactionType.MultipassTransactionType_DeleteTransaction);
		multipass(deleteRefunded);
		assertEquals(0, deleteRefunded.GetApprovedAmount());
		assertFalse(deleteRefunded.GetMultipassMessage().contains("Approved"));

		MultipassTransaction second = multipass(new MultipassTransaction("mp-2", 1000));
		assertEquals(budget - 1000, second.GetBudget());
		// A delete under a new id points at the order through SetOriginalTransactionId. The final
		// inquiry shows the 1000 returned to the budget.
		MultipassTransaction delete = new MultipassTransaction("mp-3", MultipassTransactionType.MultipassTransactionType_DeleteTransaction);
		delete.SetOriginalTransactionId("mp-2");
		multipass(delete);
		assertEquals(budget, multipass(new MultipassTransaction("mp-4", MultipassTransactionType.MultipassTransactionType_BalanceInquiry)).GetBudget());
	}
}
