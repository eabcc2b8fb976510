/*
 * Pairs a request object of any type with an optional query map; the one-argument constructor
 * leaves the map null, so callers of getQueryMap must handle null.
 */
package pl.galsavan.joemonster.service.params;

import java.util.Map;

public class StoreRequest<R> {

    private R request;

    private Map<String, String> queryMap;

    public StoreRequest(R request) {
        this.request = request;
    }

    public StoreRequest(R request, Map<String, String> queryMap) {
        this.request = request;
        this.queryMap = queryMap;
    }

    public Map<String, String> getQueryMap() {
        return queryMap;
    }

    public R getRequest() {
        return request;
    }
}
