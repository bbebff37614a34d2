/*
 * Wraps one native report object, held as a long handle in _this, behind Java getters and setters.
 * The constructor creates the object from a ReportType code, and every public method passes that
 * same handle to a matching native call. Native int results are turned into SPIRet values through
 * SPIRet.getByCode. Service reads the handle through GetThis and hands it to its own native
 * report, end-of-day and mini-settlement calls. The getters here return whatever the native object
 * holds after those calls.
 */
package il.co.elvevia.spi;

public class Report implements IDestroyable {

	/**
	 * Receives ReportType.val from the constructor and returns the handle that every other native
	 * call here takes as spiReport.
	 */
	private native long Internal_Create(int reportType);

	private native void Internal_Destroy(long spiReport);
	private native String Internal_GetDate(long spiReport);
	private native String Internal_GetACKNumber(long spiReport);
	private native RetReportPrintableString Internal_GetPrintableString(long spiReport);
	private native RetZReportString Internal_GetZReportString(long spiReport);
	/**
	 * The int-returning natives return raw codes; their public wrappers map them with
	 * SPIRet.getByCode instead of exposing the int.
	 */
	private native int Internal_SetZReportFormat(long spiReport, int zReportFormat);
	private native RetReportTotal Internal_GetTotal(long spiReport);
	private native RetReportTotalRefunds Internal_GetTotalRefunds(long spiReport);
	private native RetReportTotalCancellations Internal_GetTotalCancellations(long spiReport);
	/**
	 * The solek argument is the int code taken from Solek.val by the public wrapper.
	 */
	private native RetReportTotalBySolek Internal_GetTotalBySolek(long spiReport, int solek);
	private native RetReportTotalRefundBySolek Internal_GetTotalRefundBySolek(long spiReport, int solek);
	private native RetReportTotal Internal_GetTotalUsd(long spiReport);
	private native RetReportTotalRefunds Internal_GetTotalRefundsUsd(long spiReport);
	private native RetReportTotalCancellations Internal_GetTotalCancellationsUsd(long spiReport);
	private native RetReportTotalBySolek Internal_GetTotalBySolekUsd(long spiReport, int solek);
	private native RetReportTotalRefundBySolek Internal_GetTotalRefundBySolekUsd(long spiReport, int solek);
	private native String Internal_GetAccumlateStartDate(long spiReport);
	private native int Internal_ResetAccumlateReport(long spiReport);
	private native AcquiredBrandInfo[] Internal_GetAcquiredBrandsInformation(long spiReport);
	private native EndOfDayReportInfo[] Internal_GetQueriedReports(long spiReport);
	private native int Internal_SetACKNumber(long spiReport, String ackNumber);
	/**
	 * The long result is discarded by SetSubRetailerFor, which returns the Java object instead.
	 */
	private native long Internal_SetSubRetailerFor(long spiReport, String SubRetailerVUID);
	private native int Internal_ResetEntityVersion(long spiReport);
	private native int Internal_SetUIDSuffix(long spiReport, String SubRetailerVUID);
	private native String[] Internal_GetQueriedTransactions(long spiReport);
	private native String[] Internal_GetQueriedSubRetailers(long spiReport);
	private native void Internal_SetSubRetailer(long spiReport, String subretailer);
	private native void Internal_SetSilent(long spiReport);

	// Native handle of the underlying report object
	private long _this;

	/**
	 * The handle is stored once here and never reassigned. For example, new Report(ReportType.Z)
	 * passes code 1 to Internal_Create.
	 */
	public Report(ReportType reportType) {
		System.out.println("il.co.elvevia.spi.Report.Report():");
		_this = Internal_Create(reportType.val);
	}

	/**
	 * Releases the native object, but _this keeps its value, so this should be the last call made
	 * on the instance.
	 */
	public void Destroy() {
		System.out.println("il.co.elvevia.spi.Report.Destroy():");
		Internal_Destroy(_this);
	}

	public String GetDate() {
		System.out.println("il.co.elvevia.spi.Report.GetDate():");
		return Internal_GetDate(_this);
	}

	public String GetACKNumber() {
		System.out.println("il.co.elvevia.spi.Report.GetACKNumber():");
		return Internal_GetACKNumber(_this);
	}

	public RetReportPrintableString GetPrintableString() {
		System.out.println("il.co.elvevia.spi.Report.GetPrintableString():");
		return Internal_GetPrintableString(_this);
	}

	public RetZReportString GetZReportString() {
		System.out.println("il.co.elvevia.spi.Report.GetZReportString():");
		return Internal_GetZReportString(_this);
	}

	/**
	 * Passes the enum's int code, so a null zReportFormat throws NullPointerException before the
	 * native call runs.
	 */
	public SPIRet SetZReportFormat(ZReportFormat zReportFormat) {
		System.out.println("il.co.elvevia.spi.Report.SetZReportFormat():");
		return SPIRet.getByCode(Internal_SetZReportFormat(_this, zReportFormat.val));
	}

	public RetReportTotal GetTotal() {
		System.out.println("il.co.elvevia.spi.Report.GetTotal():");
		return Internal_GetTotal(_this);
	}

	public RetReportTotalRefunds GetTotalRefunds() {
		System.out.println("il.co.elvevia.spi.Report.GetTotalRefunds():");
		return Internal_GetTotalRefunds(_this);
	}

	public RetReportTotalCancellations GetTotalCancellations() {
		System.out.println("il.co.elvevia.spi.Report.GetTotalCancellations():");
		return Internal_GetTotalCancellations(_this);
	}

	/**
	 * Dereferences solek.val first, so a null Solek fails in Java before native code is reached.
	 */
	public RetReportTotalBySolek GetTotalBySolek(Solek solek) {
		System.out.println("il.co.elvevia.spi.Report.GetTotalBySolek():");
		return Internal_GetTotalBySolek(_this, solek.val);
	}

	public RetReportTotalRefundBySolek GetTotalRefundBySolek(Solek solek) {
		System.out.println("il.co.elvevia.spi.Report.GetTotalRefundBySolek():");
		return Internal_GetTotalRefundBySolek(_this, solek.val);
	}

	/**
	 * The Usd getters mirror GetTotal and its siblings with the same return types, but call
	 * separate native entries.
	 */
	public RetReportTotal GetTotalUsd() {
		System.out.println("il.co.elvevia.spi.Report.GetTotalUsd():");
		return Internal_GetTotalUsd(_this);
	}

	public RetReportTotalRefunds GetTotalRefundsUsd() {
		System.out.println("il.co.elvevia.spi.Report.GetTotalRefundsUsd():");
		return Internal_GetTotalRefundsUsd(_this);
	}

	public RetReportTotalCancellations GetTotalCancellationsUsd() {
		System.out.println("il.co.elvevia.spi.Report.GetTotalCancellationsUsd():");
		return Internal_GetTotalCancellationsUsd(_this);
	}

	public RetReportTotalBySolek GetTotalBySolekUsd(Solek solek) {
		System.out.println("il.co.elvevia.spi.Report.GetTotalBySolekUsd():");
		return Internal_GetTotalBySolekUsd(_this, solek.val);
	}

	public RetReportTotalRefundBySolek GetTotalRefundBySolekUsd(Solek solek) {
		System.out.println("il.co.elvevia.spi.Report.GetTotalRefundBySolekUsd():");
		return Internal_GetTotalRefundBySolekUsd(_this, solek.val);
	}

	/**
	 * Returns the native reset code as an SPIRet. GetAccumlateStartDate reads the start date from
	 * the same handle.
	 */
	public SPIRet ResetAccumlateReport() {
		System.out.println("il.co.elvevia.spi.Report.ResetAccumlateReport():");
		return SPIRet.getByCode(Internal_ResetAccumlateReport(_this));
	}

	public String GetAccumlateStartDate() {
		System.out.println("il.co.elvevia.spi.Report.GetAccumlateStartDate():");
		return Internal_GetAccumlateStartDate(_this);
	}

	/**
	 * This getter and the array getters below skip the console trace that the methods above print.
	 */
	public AcquiredBrandInfo[] GetAcquiredBrandsInformation() {
		return Internal_GetAcquiredBrandsInformation(_this);
	}

	public EndOfDayReportInfo[] GetQueriedReports() {
		return Internal_GetQueriedReports(_this);
	}

	public String[] GetQueriedTransactions() {
		return Internal_GetQueriedTransactions(_this);
	}

	public String[] GetQueriedSubRetailers() {
		return Internal_GetQueriedSubRetailers(_this);
	}

	/**
	 * The UID goes to Internal_SetUIDSuffix, whose parameter is named SubRetailerVUID.
	 */
	public SPIRet SetUIDSuffix(String UID) {
		return SPIRet.getByCode(Internal_SetUIDSuffix(_this, UID));
	}
	public SPIRet SetACKNumber(String ackNumber) {
		return SPIRet.getByCode(Internal_SetACKNumber(_this, ackNumber));
	}
	/**
	 * Returns this rather than the native long result, so calls can be chained after choosing the
	 * sub-retailer.
	 */
	public Report SetSubRetailerFor(String vuid) {
		Internal_SetSubRetailerFor(_this, vuid);
		return this;
	}
	public SPIRet ResetEntityVersion() {
		return SPIRet.getByCode(Internal_ResetEntityVersion(_this));
	}
	public void SetSubRetailer(String subRetailer) {
		Internal_SetSubRetailer(_this, subRetailer);
	}
	public void SetSilent() {
		Internal_SetSilent(_this);
	}
	/**
	 * Package-private, so only classes in this package, such as Service, can read the raw handle
	 * to pass it to their own natives.
	 */
	long GetThis() {
		System.out.println("il.co.elvevia.spi.Report.GetPtr():");
		return _this;
	}
}
