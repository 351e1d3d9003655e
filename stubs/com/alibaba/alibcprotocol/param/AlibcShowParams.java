// Stand-in for the Alibc (Baichuan) e-commerce SDK: display options of a shopping page.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    public void setBackUrl(String backUrl) {
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
    }

    public void setDegradeUrl(String degradeUrl) {
    }

    public void setOpenType(OpenType openType) {
    }
}
