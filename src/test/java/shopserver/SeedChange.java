package shopserver;

/** Changes to the backend replacement's data that a test needs beyond the seed (reset() restores it). */
public final class SeedChange {

    public static void price(ShopServer server, String goodsId, double price) {
        server.store.goods(goodsId).addProperty("price", price);
    }
}
