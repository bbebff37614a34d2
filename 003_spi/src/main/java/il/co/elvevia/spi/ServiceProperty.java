/*
 * Lists service properties by integer code: Service.GetProperty passes val to native code, and
 * getByCode maps an int back.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ServiceProperty {

    ServiceProperty_TransmitTime   (1);

    public final int val;

    static Map<Integer, ServiceProperty> map = new HashMap<Integer, ServiceProperty>();

    static{
        for (ServiceProperty legEnum : ServiceProperty.values()){
            map.put(legEnum.val, legEnum);
        }
    }
    ServiceProperty(int i){val = i;}
    public static ServiceProperty getByCode(int code){
        // Any code other than 1 returns null.
        return map.get(code);
    }
};
