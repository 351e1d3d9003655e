// Stand-in for the Alibc (Baichuan) e-commerce SDK: what to open when the shopping app is missing.
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    H5
}
