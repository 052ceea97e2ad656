package shopserver;

/** Changes to the backend replacement's data that a test needs beyond the seed (reset() restores it). */
public final class SeedChange {

    public static void price(ShopServer server, String goodsId, double price) {
        server.store.goods(goodsId).addProperty("price", price);
    }

    /** Empties one of the seed's lists, e.g. "coupons". */
    public static void empty(ShopServer server, String list) {
        com.google.gson.JsonArray rows = server.store.root.getAsJsonArray(list);
        while (rows.size() > 0) rows.remove(0);
    }
}
