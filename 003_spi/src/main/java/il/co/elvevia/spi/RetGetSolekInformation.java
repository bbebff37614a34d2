package il.co.elvevia.spi;

/**
 * Unlike the other result types here, this one carries no return code from Ret; its three fields
 * are set once by the package-private constructor.
 */
public class RetGetSolekInformation {

    // Solek name
    public final String name;

    // Solek business number
    public final String businessNumber;

    // Solek phone number
    public final String phone;

    //CONSTRUCTOR
    RetGetSolekInformation (String name, String businessNumber, String phone) {
        this.name = name;
        this.businessNumber = businessNumber;
        this.phone = phone;
    }

}
