// Stands in for Play Billing's QueryProductDetailsParams: the list of products (a) to ask the store about.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> a;

    public QueryProductDetailsParams(Builder builder) {
        this.a = builder.a;
    }

    public static final class Builder {
        public List<Product> a;
    }

    public static final class Product {
        public final String a;
        public final String b;

        public Product(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class Builder {
            public String a;
            public String b;

            public Product a() {
                if (a == null) throw new IllegalArgumentException("Product id must be provided.");
                if (b == null) throw new IllegalArgumentException("Product type must be provided.");
                return new Product(this);
            }
        }
    }
}
