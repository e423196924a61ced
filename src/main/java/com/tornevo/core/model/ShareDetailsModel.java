package com.tornevo.core.model;

import java.io.Serializable;

public class ShareDetailsModel implements Serializable {
    public String ticker_id;
    public String securityName;
    public String exchange;
    public String price;
    public String change;
    public String shareLink;

    public ShareDetailsModel() {
    }

}
