/*
 * Wraps a native report object of a chosen ReportType behind a long handle and exposes its
 * queries. These cover dates, printable and Z-report strings, totals (overall, for refunds, for
 * cancellations and per Solek) with a parallel Usd set, plus arrays of queried reports,
 * transactions and sub-retailers. Each public method forwards _this to its native counterpart. Int
 * results from setters and resets are mapped to SPIRet through SPIRet.getByCode, while structured
 * results come back as objects built in native code. Most methods print a trace line to standard
 * output before the native call.
 */
package il.co.elvevia.spi;

public class Report implements IDestroyable {

	private native long Internal_Create(int ReportType);
	private native void Internal_Destroy(long reportId);
	private native String Internal_GetDate(long reportId);
	private native String Internal_GetACKNumber(long reportId);
	private native RetReportPrintableString Internal_GetPrintableString(long reportId);
	private native RetZReportString Internal_GetZReportString(long reportId);
	private native int Internal_SetZReportFormat(long reportId, int zReportFormat);
	private native RetReportTotal Internal_GetTotal(long reportId);
	private native RetReportTotalRefunds Internal_GetTotalRefunds(long reportId);
	private native RetReportTotalCancellations Internal_GetTotalCancellations(long reportId);
	private native RetReportTotalBySolek Internal_GetTotalBySolek(long reportId,int solek);
	private native RetReportTotalRefundBySolek Internal_GetTotalRefundBySolek(long reportId,int solek );
	private native RetReportTotal Internal_GetTotalUsd(long reportId);
	private native RetReportTotalRefunds Internal_GetTotalRefundsUsd(long reportId);
	private native RetReportTotalCancellations Internal_GetTotalCancellationsUsd(long reportId);
	private native RetReportTotalBySolek Internal_GetTotalBySolekUsd(long reportId,int solek);
	private native RetReportTotalRefundBySolek Internal_GetTotalRefundBySolekUsd(long reportId,int solek);
	private native String Internal_GetAccumlateStartDate(long reportId);
	private native int Internal_ResetAccumlateReport(long reportId);
	private native AcquiredBrandInfo[] Internal_GetAcquiredBrandsInformation(long reportId);
	private native EndOfDayReportInfo[] Internal_GetQueriedReports(long reportId);
	private native int Internal_SetACKNumber(long reportId,String ackNumber);
	private native long Internal_SetSubRetailerFor(long reportId,String sid );
	private native int Internal_ResetEntityVersion(long reportId);
	private native int Internal_SetUIDSuffix(long reportId,String uidSuffix);
	private native String[] Internal_GetQueriedTransactions(long reportId);
	private native String[] Internal_GetQueriedSubRetailers(long reportId);
	private native void Internal_SetSubRetailer(long reportId, String sid);
	private native void Internal_SetSilent(long reportId);

	/**
	 * Holds the native handle from Internal_Create, or whatever SetThis stores later. Every native
	 * call takes it as its first argument.
	 */
	private long _this;
	
	/**
	 * Passes the enum's numeric val to the native constructor, so ReportType.Z sends 1.
	 */
	public Report(ReportType reportType){
		System.out.println("il.co.elvevia.spi.Report.Report():"); 
		this._this = Internal_Create(reportType.val);
	}
	
	/**
	 * Creates no native object; the handle stays unset until SetThis supplies one, so no native
	 * call should be made before that.
	 */
	Report(){
	}


	@Override
	public void Destroy() {
		System.out.println("il.co.elvevia.spi.Report.Destroy():"); 
		Internal_Destroy(_this);
	}
	
	public String GetDate(){
		System.out.println("il.co.elvevia.spi.Report.GetDate():");
		return Internal_GetDate(_this);
	}
	
	public String GetACKNumber(){
		System.out.println("il.co.elvevia.spi.Report.GetACKNumber():");
		return Internal_GetACKNumber(_this);
	}
	
	
	public RetReportPrintableString GetPrintableString(){
		System.out.println("il.co.elvevia.spi.Report.GetPrintableString():");
		return Internal_GetPrintableString(_this);
	}
	
	public RetZReportString GetZReportString(){
		System.out.println("il.co.elvevia.spi.Report.GetZReportString():");
		return Internal_GetZReportString(_this);
	}
	
	/**
	 * The format is sent as its val, and the native int status comes back mapped to an SPIRet.
	 */
	public SPIRet SetZReportFormat(ZReportFormat zReportFormat){
		System.out.println("il.co.elvevia.spi.Report.SetZReportFormat():");
        return SPIRet.getByCode(Internal_SetZReportFormat(_this,zReportFormat.val));
	}

	public RetReportTotal GetTotal(){
		System.out.println("il.co.elvevia.spi.Report.GetTotal():");
		return Internal_GetTotal(_this);
	}
	
	public RetReportTotalRefunds GetTotalRefunds(){
		System.out.println("il.co.elvevia.spi.Report.GetTotalRefunds():");
		return Internal_GetTotalRefunds(_this);
	}

	public RetReportTotalCancellations GetTotalCancellations(){
		System.out.println("il.co.elvevia.spi.Report.GetTotalCancellations():");
		return Internal_GetTotalCancellations(_this);
	}

	/**
	 * Sends the Solek's val, so Solek_3 is passed as 3. The refund and Usd variants below pass it
	 * the same way.
	 */
	public RetReportTotalBySolek GetTotalBySolek(Solek solek){
		System.out.println("il.co.elvevia.spi.Report.GetTotalBySolek():");
		return Internal_GetTotalBySolek(_this,solek.val);
	}

	public RetReportTotalRefundBySolek GetTotalRefundBySolek(Solek solek){
		System.out.println("il.co.elvevia.spi.Report.GetTotalRefundBySolek():");
		return Internal_GetTotalRefundBySolek(_this,solek.val);
	}
	
	/**
	 * The Usd variants mirror the methods above but call separate native functions, and they
	 * return the same result types.
	 */
	public RetReportTotal GetTotalUsd(){
		System.out.println("il.co.elvevia.spi.Report.GetTotalUsd():");
		return Internal_GetTotalUsd(_this);
	}

	public RetReportTotalRefunds GetTotalRefundsUsd(){
		System.out.println("il.co.elvevia.spi.Report.GetTotalRefundsUsd():");
		return Internal_GetTotalRefundsUsd(_this);
	}

	public RetReportTotalCancellations GetTotalCancellationsUsd(){
		System.out.println("il.co.elvevia.spi.Report.GetTotalCancellationsUsd():");
		return Internal_GetTotalCancellationsUsd(_this);
	}

	public RetReportTotalBySolek GetTotalBySolekUsd(Solek solek){
		System.out.println("il.co.elvevia.spi.Report.GetTotalBySolekUsd():");
		return Internal_GetTotalBySolekUsd(_this,solek.val);
	}

	public RetReportTotalRefundBySolek GetTotalRefundBySolekUsd(Solek solek){
		System.out.println("il.co.elvevia.spi.Report.GetTotalRefundBySolekUsd():");
		return Internal_GetTotalRefundBySolekUsd(_this,solek.val);
	}
	
	/**
	 * Asks native code to reset the accumulated report and maps the returned int status to an
	 * SPIRet.
	 */
	public SPIRet ResetAccumlateReport(){
		System.out.println("il.co.elvevia.spi.Report.ResetAccumlateReport():");
		return SPIRet.getByCode(Internal_ResetAccumlateReport(_this));
	}
	
	
	public String GetAccumlateStartDate(){
		System.out.println("il.co.elvevia.spi.Report.GetAccumlateStartDate():");
		return Internal_GetAccumlateStartDate(_this);
	}
	
	/**
	 * The array results are built by native code and returned to the caller unchanged.
	 */
	public AcquiredBrandInfo[] GetAcquiredBrandsInformation(){
		return Internal_GetAcquiredBrandsInformation(_this);
	}

	public EndOfDayReportInfo[] GetQueriedReports(){
		return Internal_GetQueriedReports(_this);
	}
	
	public String[] GetQueriedTransactions(){
		return Internal_GetQueriedTransactions(_this);
	}
	
	public String[] GetQueriedSubRetailers(){
		return Internal_GetQueriedSubRetailers(_this);
	}
	
	public SPIRet SetUIDSuffix(String uidSuffix){
		return SPIRet.getByCode(Internal_SetUIDSuffix(_this,uidSuffix));
	}
	
	public SPIRet SetACKNumber(String ackNumber){
		return SPIRet.getByCode(Internal_SetACKNumber(_this,ackNumber));
	}

	/**
	 * Discards the native long result and returns this, so the call can be chained with other
	 * Report methods.
	 */
	public Report SetSubRetailerFor(String sid){
		Internal_SetSubRetailerFor(_this,sid);
		return this;
	}

	public SPIRet ResetEntityVersion(){
		return SPIRet.getByCode(Internal_ResetEntityVersion(_this));
	}

	/**
	 * Unlike SetSubRetailerFor, returns nothing and uses a separate native function.
	 */
	public void SetSubRetailer(String sid){
		Internal_SetSubRetailer(_this,sid);
	}

	public void SetSilent(){
		Internal_SetSilent(_this);
	}

	/**
	 * Package-private, so other classes in the package can pass this report's handle to native
	 * code. Its trace line prints GetPtr.
	 */
	long GetThis(){
		System.out.println("il.co.elvevia.spi.Report.GetPtr():");
		return _this;
	}
	
	/**
	 * Protected, so subclasses can attach an existing native handle. This is how an object built
	 * with the no-argument constructor gets a handle.
	 */
	protected void SetThis(long lThis){
		_this = lThis;
	}
	
	
}
