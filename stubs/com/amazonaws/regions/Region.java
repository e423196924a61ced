// Stand-in for the AWS SDK's Region: a region's name and the domain its endpoints live under.
package com.amazonaws.regions;

import java.util.HashMap;
import java.util.Map;

public final class Region {

    private final String name;
    private final String domain;
    private final Map<String, String> serviceEndpoints = new HashMap<>();

    public Region(String name, String domain) {
        this.name = name;
        this.domain = domain == null || domain.isEmpty() ? "amazonaws.com" : domain;
    }

    public String getName() {
        return name;
    }

    public String getDomain() {
        return domain;
    }

    public Map<String, String> getServiceEndpoints() {
        return serviceEndpoints;
    }

    public String getServiceEndpoint(String serviceName) {
        String endpoint = serviceEndpoints.get(serviceName);
        return endpoint != null ? endpoint : serviceName + "." + name + "." + domain;
    }

    @Override
    public String toString() {
        return name;
    }
}
