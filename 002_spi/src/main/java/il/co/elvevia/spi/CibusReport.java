package il.co.elvevia.spi;

public class CibusReport extends Report implements IDestroyable {
	
	private native long Internal_Create(int type);
	private native void Internal_Destroy(long _this);
	private native CibusCompany[] Internal_GetCompanies(long _this);
	
	/**
	 * Allocates the native report, which stays held until Destroy is called. A null reportType
	 * throws NullPointerException.
	 */
	public CibusReport(CibusReportType reportType)
	{
		SetThis(Internal_Create(reportType.val));
	}
	
	@Override
	public void Destroy() {
		Internal_Destroy(GetThis());
	}

	/// <summary>
	/// Gets a collection of all companies fetched from previously run report
	/// </summary>
	public CibusCompany[] GetCompanies()
	{
		// The current handle is passed as is, so this must be called before Destroy.
		return Internal_GetCompanies(GetThis());
	}
	
}
