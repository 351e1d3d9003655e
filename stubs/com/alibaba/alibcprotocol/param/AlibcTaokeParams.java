// Stand-in for the Alibc (Baichuan) e-commerce SDK: the rebate (taoke) ids of a shopping page.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public String relationId;

    public AlibcTaokeParams(String pid) {
    }
}
