/*
 * Checks the report totals built from the transactions run through the fixture's service. aDay
 * gives each test the same day and returns the UIDs of the first charge and the refund. The tests
 * then read X, accumulated, query, Z, mini settlement and sub-retailer reports through run. They
 * also check which operations reset the running totals and which leave them in place.
 */
package il.co.elvevia.spi;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ReportTest extends ServiceFixture {

	/** Two charges, a refund and a cancelled charge in shekels, and a dollar charge */
	private String[] aDay() {
		// The first charge's UID is kept so the cancellation below can name it.
		String first = charge(1000, Currency.SHEKEL).GetUID();
		charge(2500, Currency.SHEKEL);
		AshraitEMVTransaction refund = new AshraitEMVTransaction(400, "refund", Currency.SHEKEL);
		refund.SetAsRefund();
		service.DoTransaction(refund);
		// The cancellation carries no amount of its own; it points at the first charge by UID.
		AshraitEMVTransaction cancel = new AshraitEMVTransaction("cancel", VirtualReason.CancelRegisteredTransaction);
		cancel.SetAsCancelTransaction(first);
		service.DoTransaction(cancel);
		charge(700, Currency.DOLLAR);
		return new String[] { first, refund.GetUID() };
	}

	/**
	 * Builds a report of the given type and fails the test unless DoReport returns success.
	 */
	private Report run(ReportType type) {
		Report report = new Report(type);
		assertEquals(SPIRet.SPI_SUCCESS, service.DoReport(report));
		return report;
	}

	@Test
	public void totalsAndStringsOfTheDay() {
		aDay();
		Report x = run(ReportType.X);
		// Charges total 3500 (1000 + 2500) with a count of 2, so the cancelled charge still counts
		// here and its 1000 appears again under cancellations. The dollar charge is kept apart in
		// the USD totals.
		assertEquals(3500, x.GetTotal().amount);
		assertEquals(2, x.GetTotal().num);
		assertEquals(400, x.GetTotalRefunds().amount);
		assertEquals(1000, x.GetTotalCancellations().amount);
		assertEquals(1, x.GetTotalCancellations().num);
		// Every shekel charge falls under the first solek queried, so its totals equal the overall
		// ones, and the other solek has a count of 0.
		RetReportTotalBySolek bySolek = x.GetTotalBySolek(Solek.Solek_LeumiCard);
		assertEquals("LeumiCard", bySolek.name);
		assertEquals(3500, bySolek.amount);
		assertEquals(0, x.GetTotalBySolek(Solek.Solek_Isracard).num);
		assertEquals(400, x.GetTotalRefundBySolek(Solek.Solek_LeumiCard).amount);
		assertEquals(700, x.GetTotalUsd().amount);
		assertEquals(1, x.GetTotalUsd().num);
		assertEquals(0, x.GetTotalRefundsUsd().num);

		// Printable amounts are minor units with two decimals: 3500 gives "35.00" and 700 gives
		// "7.00".
		assertTrue(x.GetPrintableString().printableString.contains("Charges: 2, 35.00"));
		assertTrue(x.GetPrintableString().printableString.contains("USD Charges: 1, 7.00"));
		assertEquals(SPIRet.SPI_SUCCESS, x.SetZReportFormat(ZReportFormat.ZReport_XML));
		// In XML, the refunds element carries the currency, the count and 400 written as "4.00".
		assertTrue(x.GetZReportString().string.contains("<Refunds currency=\"ILS\" num=\"1\" amount=\"4.00\"/>"));

		// A report never passed to DoReport returns SPI_INVALID in the ret field.
		assertEquals(SPIRet.SPI_INVALID, new Report(ReportType.X).GetTotal().ret);
	}

	@Test
	public void accumulatedAndQueryReports() {
		String[] uids = aDay();
		Report accumulated = run(ReportType.ACCM_REPORT);
		// The accumulated report outlives end of day: a Z run leaves its count at 2, and only
		// ResetAccumlateReport brings it to 0.
		assertFalse(accumulated.GetAccumlateStartDate().isEmpty());
		assertEquals(2, accumulated.GetTotal().num);
		assertEquals(SPIRet.SPI_SUCCESS, service.EndOfDay(new Report(ReportType.Z)));
		assertEquals(2, run(ReportType.ACCM_REPORT).GetTotal().num);
		assertEquals(SPIRet.SPI_SUCCESS, accumulated.ResetAccumlateReport());
		assertEquals(0, run(ReportType.ACCM_REPORT).GetTotal().num);

		charge(100, Currency.SHEKEL);
		// After the reset, the transaction query lists one UID, which is not the first charge's.
		// The reports query lists the one end of day run, with an ack number.
		String[] queried = run(ReportType.QUERY_TRANSACTIONS_REPORT).GetQueriedTransactions();
		assertEquals(1, queried.length);
		assertFalse(Arrays.asList(queried).contains(uids[0]));
		EndOfDayReportInfo[] ends = run(ReportType.QUERY_REPORTS_REPORT).GetQueriedReports();
		assertEquals(1, ends.length);
		assertFalse(ends[0].AckNumber.isEmpty());
	}

	@Test
	public void endOfDayInOneCallAndStepByStep() {
		aDay();
		Report z = new Report(ReportType.Z);
		// EndOfDay closes the day in one call: the Z report keeps the 3500 total and gets an ack
		// number and a date, and the X totals then restart from 0.
		assertEquals(SPIRet.SPI_SUCCESS, service.EndOfDay(z));
		assertEquals(3500, z.GetTotal().amount);
		assertFalse(z.GetACKNumber().isEmpty());
		assertFalse(z.GetDate().isEmpty());
		assertEquals(0, run(ReportType.X).GetTotal().num);

		charge(600, Currency.SHEKEL);
		Report aborted = new Report(ReportType.Z);
		// Starting and then aborting an end of day leaves the 600 charge open, so X still counts
		// 1.
		assertEquals(SPIRet.SPI_SUCCESS, service.StartEndOfDay(aborted));
		assertEquals(SPIRet.SPI_SUCCESS, service.AbortEndOfDay());
		assertEquals(1, run(ReportType.X).GetTotal().num);

		Report stepped = new Report(ReportType.Z);
		// Stepped form: start, poll until completed, then close. The close yields the totals and a
		// new ack number, and a second close of the same report is refused.
		assertEquals(SPIRet.SPI_SUCCESS, service.StartEndOfDay(stepped));
		RetEndOfDayStatus status = service.PollEndOfDay(stepped);
		assertEquals(EndOfDayStatus.EndOfDay_Completed, status.status);
		assertEquals(SPIRet.SPI_SUCCESS, service.CloseEndOfDay(stepped));
		assertEquals(600, stepped.GetTotal().amount);
		assertNotEquals(z.GetACKNumber(), stepped.GetACKNumber());
		assertEquals(0, run(ReportType.X).GetTotal().num);
		assertEquals(SPIRet.SPI_INVALID, service.CloseEndOfDay(stepped));

		charge(800, Currency.SHEKEL);
		// A mini settlement reports the 800 charge but, unlike end of day, leaves it in the X
		// totals.
		Report mini = new Report(ReportType.MINI_SETTLEMENT_REPORT);
		assertEquals(SPIRet.SPI_SUCCESS, service.MiniSettlement(mini));
		assertEquals(800, mini.GetTotal().amount);
		assertEquals(1, run(ReportType.X).GetTotal().num);
	}

	@Test
	public void eraseTheJournal() {
		// DoEraseDB empties the journal: totals drop to 0 and the erased charge can no longer be
		// retrieved by UID.
		String uid = charge(1000, Currency.SHEKEL).GetUID();
		assertEquals(SPIRet.SPI_SUCCESS, service.DoEraseDB());
		assertEquals(0, run(ReportType.X).GetTotal().num);
		assertEquals(SPIRet.SPI_FAIL, service.RetrieveTransaction(new AshraitEMVTransaction("r", VirtualReason.RetreiveTransaction), uid));
	}

	@Test
	public void subRetailers() {
		// The first list element is the sub-retailer id and the second its name. Adding an
		// existing id again returns SPI_ALREADY_EXIST.
		assertEquals(SPIRet.SPI_SUCCESS, service.AddSubRetailer(new ArrayList<String>(Arrays.asList("sub-1", "Falafel"))));
		assertEquals(SPIRet.SPI_ALREADY_EXIST, service.AddSubRetailer(new ArrayList<String>(Arrays.asList("sub-1"))));
		assertEquals(SPIRet.SPI_SUCCESS, service.AddSubRetailer(new ArrayList<String>(Arrays.asList("sub-2", "Juice"))));
		// Init with "sub-1" marks that sub-retailer activated while "sub-2" stays inactive.
		// GetSubRetailers lists them in the order added.
		assertEquals(SPIRet.SPI_SUCCESS, service.Init("sub-1"));
		SubRetailer[] subs = service.GetSubRetailers();
		assertEquals(2, subs.length);
		assertEquals("sub-1", subs[0].RetailerId);
		assertEquals("Falafel", subs[0].RetailerName);
		assertTrue(subs[0].IsActivated);
		assertFalse(subs[1].IsActivated);

		AshraitEMVTransaction forSub = new AshraitEMVTransaction(900, "sub", Currency.SHEKEL);
		forSub.SetSubRetailer("sub-1");
		service.DoTransaction(forSub);
		charge(100, Currency.SHEKEL);
		Report report = new Report(ReportType.X);
		// SetSubRetailerFor returns the same report, which allows chaining. It limits the totals
		// to that sub-retailer's 900 and leaves out the 100 charge made without one.
		assertSame(report, report.SetSubRetailerFor("sub-1"));
		service.DoReport(report);
		assertEquals(900, report.GetTotal().amount);
		assertArrayEquals(new String[] { "sub-1" }, report.GetQueriedSubRetailers());

		// Removing the same sub-retailer twice gives SPI_INVALID the second time and leaves one in
		// the list.
		assertEquals(SPIRet.SPI_SUCCESS, service.RemoveSubRetailer("sub-2"));
		assertEquals(SPIRet.SPI_INVALID, service.RemoveSubRetailer("sub-2"));
		assertEquals(1, service.GetSubRetailers().length);
	}
}
