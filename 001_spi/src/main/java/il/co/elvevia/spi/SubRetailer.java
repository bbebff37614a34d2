package il.co.elvevia.spi;

/**
 * Holds one sub-retailer's id, name and two boolean flags in public mutable fields, copied from
 * the constructor without checks.
 */
public class SubRetailer {

	public String RetailerId;
	public String RetailerName;
	public boolean IsActivated;
	public boolean StartWork;


	public SubRetailer(String retailerId, String retailerName, boolean isActivated, boolean startWork) {
		RetailerId = retailerId;
		RetailerName = retailerName;
		IsActivated = isActivated;
		StartWork = startWork;
	}

};
