// Stand-in for the Alibc (Baichuan) e-commerce SDK: how a shopping page is opened.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native
}
