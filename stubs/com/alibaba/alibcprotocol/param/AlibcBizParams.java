// Stand-in for the Alibc (Baichuan) e-commerce SDK: item id and extra values of a shopping page.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcBizParams {
    public void setId(String id) {
    }

    public void setExtParams(Map<String, String> extParams) {
    }
}
