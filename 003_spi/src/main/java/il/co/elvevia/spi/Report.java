/*
 * Wraps a native report object, created for an X or Z report type and referenced through the
 * handle in _this. Each getter passes that handle to a native method and returns the result object
 * built on the native side. A report must therefore be constructed before any call and left unused
 * after Destroy. SetZReportFormat alone returns an SPIRet, translated through SPIRet.getByCode,
 * and the two per-Solek totals pass the Solek's integer code. Each public method logs its name
 * first.
 */
package il.co.elvevia.spi;

public class Report
{
    /**
     * Handle from Internal_Create, passed first to each native call; it is valid only between
     * construction and Destroy.
     */
    private long _this;

    private native long Internal_Create(int reportType);
    private native void Internal_Destroy(long _this);
    private native String Internal_GetDate(long _this);
    private native String Internal_GetACKNumber(long _this);
    private native RetReportPrintableString Internal_GetPrintableString(long _this);
    private native RetZReportString Internal_GetZReportString(long _this);
    private native int Internal_SetZReportFormat(long _this, int format);
    private native RetReportTotal Internal_GetTotal(long _this);
    private native RetReportTotalRefunds Internal_GetTotalRefunds(long _this);
    private native RetReportTotalCancellations Internal_GetTotalCancellations(long _this);
    private native RetReportTotalBySolek Internal_GetTotalBySolek(long _this, int solek);
    private native RetReportTotalRefundBySolek Internal_GetTotalRefundBySolek(long _this, int solek);

    public Report(ReportType reportType)
    {
        System.out.println("il.co.elvevia.spi.Report.Report():");
        // Only the report type's integer code reaches native code; a null reportType throws
        // NullPointerException before anything is created.
        _this = Internal_Create(reportType.val);
    }

    public void Destroy()
    {
        System.out.println("il.co.elvevia.spi.Report.Destroy():");
        // Releases the native report; no later call should use the handle.
        Internal_Destroy(_this);
    }

    public String GetDate()
    {
        System.out.println("il.co.elvevia.spi.Report.GetDate():");
        return  Internal_GetDate(_this);
    }

    public String GetACKNumber()
    {
        System.out.println("il.co.elvevia.spi.Report.GetACKNumber():");
        return Internal_GetACKNumber(_this);
    }

    public RetReportPrintableString GetPrintableString()
    {
        System.out.println("il.co.elvevia.spi.Report.GetPrintableString():");
        return Internal_GetPrintableString(_this);
    }

    public RetZReportString GetZReportString()
    {
        System.out.println("il.co.elvevia.spi.Report.GetZReportString():");
        return Internal_GetZReportString(_this);
    }

    public SPIRet SetZReportFormat(ZReportFormat format)
    {
        System.out.println("il.co.elvevia.spi.Report.SetZReportFormat():");
        return SPIRet.getByCode(Internal_SetZReportFormat(_this, format.val));
    }

    public RetReportTotal GetTotal()
    {
        System.out.println("il.co.elvevia.spi.Report.GetTotal():");
        return Internal_GetTotal(_this);
    }

    public RetReportTotalRefunds GetTotalRefunds()
    {
        System.out.println("il.co.elvevia.spi.Report.GetTotalRefunds():");
        return Internal_GetTotalRefunds(_this);
    }

    public RetReportTotalCancellations GetTotalCancellations()
    {
        System.out.println("il.co.elvevia.spi.Report.GetTotalCancellations():");
        return Internal_GetTotalCancellations(_this);
    }

    public RetReportTotalBySolek GetTotalBySolek(Solek solek)
    {
        System.out.println("il.co.elvevia.spi.Report.GetTotalBySolek():");
        // Passes solek.val, so a null solek throws NullPointerException before the native call.
        return Internal_GetTotalBySolek(_this, solek.val);
    }

    public RetReportTotalRefundBySolek GetTotalRefundBySolek(Solek solek)
    {
        System.out.println("il.co.elvevia.spi.Report.GetTotalRefundBySolek():");
        return Internal_GetTotalRefundBySolek(_this, solek.val);
    }

    /**
     * Package-private access to the handle, so other classes in this package can pass it to their
     * own native calls.
     */
    long GetThis()
    {
        System.out.println("il.co.elvevia.spi.Report.GetPtr():");
        return _this;
    }
}
