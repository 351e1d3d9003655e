/*
 * Splits a URL into its base and its query pairs, filling the public strUrlParas map once at
 * construction; the base goes under the key URL.
 */
package com.zendelia.funlife.utils.alibc;

import java.io.Serializable;
import java.util.HashMap;

public class ParseUrlUtil implements Serializable {

    public HashMap<String, String> strUrlParas = new HashMap<>();  // URL参数列表
    /**
     * 解析URL参数列表
     */
    public ParseUrlUtil(String strUrl) {
        parser(strUrl);
    }

    /**
     * 解析字符串中的参数列表
     */
    private void parser(String sourceUrl) {
        String tmpUrl;
        strUrlParas.clear();
        String[] strParas;
        if (sourceUrl.contains("?")) {
            // Limit -1 splits at every ?, and only the part between the first and second ? is
            // parsed.
            String[] strArr = sourceUrl.split("\\?", -1);
            tmpUrl = strArr[0];
            sourceUrl = strArr[1];
        }else
            tmpUrl = sourceUrl;

        strUrlParas.put("URL", tmpUrl);

        if(sourceUrl.contains("&"))
            strParas = sourceUrl.split("&");
        else
            strParas = new String[]{sourceUrl};

        for (String str : strParas) {
            if (str.contains("=")) {
                // "a=" gives length 1 and an empty value; "a=b=c" keeps only b.
                String[] strItem = str.split("=");
                if(strItem.length == 1)
                    strUrlParas.put(strItem[0], "");
                else
                    strUrlParas.put(strItem[0],strItem[1]);
            } else {
                strUrlParas.put("errorParam",str);
            }
        }
    }

}
