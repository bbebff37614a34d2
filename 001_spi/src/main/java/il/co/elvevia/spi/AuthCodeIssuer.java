package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum AuthCodeIssuer
{
	AuthCodeIssuer_Unauthorized(0), ///Transcation was not authorized
	AuthCodeIssuer_ApprovedByIssuer(1), ///Transcation was authorized by Issuer
	AuthCodeIssuer_DeclinedByIssuer(2), ///Transcation was declined by Issuer
	AuthCodeIssuer_ApprovedByAbsSTIP(3), ///Transcation was authorized by ABS STIP
	AuthCodeIssuer_DeclinedByAbsSTIP(4), ///Transcation was declined by ABS STIP
	AuthCodeIssuer_ApprovedByVoice(5), ///Transcation was authorized by Issuer via Voice
	AuthCodeIssuer_DeclinedByVoice(6), ///Transcation was declined by Issuer via Voice
	AuthCodeIssuer_ApprovedByIssuerPreAuth(7), ///Transcation was authorized by Issuer via First Pre-Authorization
	AuthCodeIssuer_ApprovedByCard(8); ///Transcation was authorized by Issuer by the card
	
	public final int val;
	AuthCodeIssuer(int val)
	{  
		this.val = val;
	}  
	/**
	 * Filled once at class initialization from values(), keyed by val. The vals are distinct, so
	 * no entry overwrites another.
	 */
	static Map<Integer, AuthCodeIssuer> map = new HashMap<>();
	static {
	for (AuthCodeIssuer codeIssuer : AuthCodeIssuer.values()) {
				        map.put(codeIssuer.val, codeIssuer);
				    }
	}
	/**
	 * The int is boxed for the lookup. Codes with no constant, such as 9 or -1, return null rather
	 * than throwing.
	 */
	public static AuthCodeIssuer getByCode(int code) {
		return map.get(code);
	}
}
