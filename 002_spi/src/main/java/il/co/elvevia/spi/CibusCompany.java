/*
 * Mutable id and name pair; CibusReport.GetCompanies returns arrays of these.
 */
package il.co.elvevia.spi;

public class CibusCompany {
    
    public String companyId;
    public String companyName;
    
    public CibusCompany(String _companyId, String _companyName)
    {
        companyId = _companyId;
        companyName = _companyName;
    }
    
}
