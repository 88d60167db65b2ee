// Stand-in for the map SDK's place suggestion result.
package com.baidu.mapapi.search.sug;

public class SuggestionResult {
    public static class SuggestionInfo {
        private String key;
        private String district;

        public String getKey() {
            return key;
        }

        public String getDistrict() {
            return district;
        }
    }
}
