/*
 * Holds an acquirer name, brand name, business number and phone number as four public strings, all
 * filled by the one constructor.
 */
package il.co.elvevia.spi;

public class AcquiredBrandInfo
{
	public AcquiredBrandInfo(String AcquireName, String BrandName, String BusinessNumber, String PhoneNumber)
	{
		this.acquireName = AcquireName;
		this.brandName = BrandName;
		this.businessNumber = BusinessNumber;
		this.phoneNumber = PhoneNumber;
	}
	public String acquireName;
	public String brandName;
	public String businessNumber;
	public String phoneNumber;
}
