// Stand-in for the app's shop server, written from the app's callers (com.rendalia.http.HttpUtils and the
// screens that read its replies). It answers every path HttpUtils requests with JSON computed from the
// state in Shop (catalogue and fixed records from /shop-data.json), and serves one placeholder picture for
// any /img/ path. Parameters are read from the URL query and a form body (UTF-8). Loopback only. The Qiniu
// replacement (Qiniu) answers on the same port: form uploads posted to / and the stored files at /<key>.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class ShopServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = placeholderPng();

    private final HttpServer http;
    private Shop shop = Shop.load();
    private volatile boolean down;

    private ShopServer(HttpServer http) {
        this.http = http;
    }

    /** port 0 picks a free port. */
    public static ShopServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            final ShopServer server = new ShopServer(http);
            http.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    server.handle(exchange);
                }
            });
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the data file: the requests' changes, tokens and codes are gone. */
    public synchronized void reset() {
        shop = Shop.load();
        down = false;
    }

    /** While down, every request fails with 503, as a network or server that is down fails the app's calls; the state stays. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** The last code getPhoneValidate4App issued for this phone, or null. */
    public synchronized String issuedCode(String phone) {
        return shop.codes.get(phone);
    }

    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("http://127.0.0.1:" + server.port());
    }

    /** Request parameters; a missing one reads as "". */
    static class Args extends HashMap<String, String> {
        String s(String key) {
            String v = get(key);
            return v == null ? "" : v;
        }

        int n(String key) {
            return Shop.toInt(s(key));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (down) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] body;
        String type;
        byte[] stored;
        synchronized (this) {
            stored = shop.qiniu.file(path.substring(1));
        }
        if (path.startsWith("/img/")) {
            body = PNG;
            type = "image/png";
        } else if (stored != null) { // a file uploaded to the Qiniu replacement, at its public link
            body = stored;
            type = "application/octet-stream";
        } else if (path.equals("/") && exchange.getRequestMethod().equals("POST")) { // the Qiniu form upload
            Qiniu.Reply reply;
            synchronized (this) {
                reply = shop.qiniu.upload(exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody());
            }
            status = reply.status;
            body = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            type = "application/json";
            // This request id is the hex identity hash of the reply object, so two uploads can
            // carry the same id, unlike Qiniu, which gives each request its own X-Reqid.
            exchange.getResponseHeaders().set("X-Reqid", Integer.toHexString(System.identityHashCode(reply)));
        } else {
            Map<String, Object> reply;
            try {
                synchronized (this) {
                    reply = route(path, args(exchange));
                }
                if (reply == null) {
                    status = 404;
                    reply = Shop.fail("no such path: " + path);
                }
            } catch (RuntimeException e) {
                status = 500;
                reply = Shop.fail("server error: " + e);
            }
            // Picture paths in the data are relative ("/img/..", also inside HTML and "a,b" lists): give them this server's base.
            String json = GSON.toJson(reply).replaceAll("([\",])/img/", "$1http://127.0.0.1:" + port() + "/img/");
            body = json.getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Args args(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream form = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) form.write(buf, 0, n);
        String query = exchange.getRequestURI().getRawQuery();
        Args args = new Args();
        for (String pair : ((query == null ? "" : query) + "&" + form.toString("UTF-8")).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) args.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return args;
    }

    /** Each path HttpUtils requests (the app's method in the comment), or null for any other path. */
    private Map<String, Object> route(String path, Args a) {
        Shop s = shop;
        switch (path) {
            case "/app/registerUuid4App.action": // registerUuid4App
                return s.registerUuid(a.s("uuid"));
            case "/app/member/memberLogin4App.action": // login4App
                return s.login(a.s("loginname"), a.s("loginpwd"));
            case "/app/member/saveMemberT4App.action": // register4App
                return s.register(a.s("loginname"), a.s("loginpwd"), a.s("validate"));
            case "/app/member/getPhoneValidate4App.action": // getPhoneValidate4App
                return s.phoneCode(a.s("loginname"));
            case "/app/member/memberLoginOut4App.action": // exit4App
                return s.logout(a.s("memberid"));
            case "/app/member/findMember4App.action": // FindMember4App
                return s.findMember(a.s("memberid"));
            case "/app/member/updateMember4App.action": // UpdateMember4App
                return s.updateMember(a.s("memberid"), a.s("headpath"), a.s("nick"), a.s("sex"), a.s("loginpwd"), a.s("reloginpwd"));
            case "/app/member/qiniuuptoken.action": // Qiniuuptoken
                return s.uploadToken(a.s("token"));
            case "/app/member/findContact4App.action": // FindContact4App
                return Shop.ok("", "contactlist", s.contactlist);
            case "/app/index/findIndexInfo4App.action": // findHomepageVo4App
                return s.home();
            case "/app/index/findSpecialSubject4App.action": // findSpecialSubject4App
                return s.subject(a.s("code"));
            case "/app/goods/findGoodsCategory4App.action": // findGoodsCategory4App
                return s.categories();
            case "/app/goods/findGoodsTByCategoryId4App.action": // findGoodsListByCategoryT4App
                return s.goodsPage(a.s("navid"), a.s("ltypeid"), "", a.n("currentPage"), a.n("lineSize"));
            case "/app/goods/findGoods4App.action": // FindGoods4App
                return s.sortedGoodsPage(a.s("navid"), a.s("ltypeid"), a.n("currentPage"), a.n("lineSize"),
                        a.s("oneparameter"), a.s("oneflag"), a.s("twoparameter"), a.s("twoflag"));
            case "/app/goods/findGoodsByAttribute4App.action": // FindGoodsByAttribute4App
                return s.goodsPage(a.s("navid"), a.s("ltypeid"), a.s("attrs"), a.n("currentPage"), a.n("lineSize"));
            case "/app/goods/findGoodsAttribute4App.action": // FindGoodsAttribute4App
                return s.attributes(a.s("goodstypeid"));
            case "/app/index/searchgoods.action": // SearchGoods4App
                return s.search(a.s("keyword"));
            case "/app/goods/findGoodsDetailRp4App.action": // findProductsInfo4App
                return s.goodsDetail(a.s("goodsid"), a.s("memberid"));
            case "/app/goods/findGoodsCommentByGoodsid4App.action": // FindGoodsCommentByGoodsid4App
                return s.goodsComments(a.s("goodsid"), a.n("currentPage"), a.n("lineSize"));
            case "/app/goods/saveGoodsToCart4App.action": // saveCart4App
                return s.addToCart(a.s("memberid"), a.s("productid"), a.n("needquantity"));
            case "/app/goods/findMyCart4App.action": // findMyCart4App
                return s.cart(a.s("memberid"));
            case "/app/goods/updateCart4App.action": // updateCartTNum4App
                return s.updateCart(a.s("id"), a.n("needquantity"));
            case "/app/goods/delCart4App.action": // deleteCart4App
                return s.deleteCart(a.s("ids"));
            case "/app/member/saveCollection4App.action": // saveFavorite4App
                return s.addFavorite(a.s("productid"), a.s("memberid"));
            case "/app/member/deleteFavorite4App.action": // deleteFavorite4App
                return s.deleteFavorite(a.s("favoriteid"), a.s("memberid"));
            case "/app/member/findMyCollection4App.action": // findFavorite4App
                return s.favorites(a.s("memberid"));
            case "/app/order/initOrder4App.action": // initializeOrderT4App
                return s.initOrder(a.s("memberid"), a.s("ids"));
            case "/app/order/initGroupOrMiaoShaOrder4App.action": // buyNow
                return s.buyNow(a.s("memberid"), a.s("productid"), a.n("needquantity"));
            case "/app/order/payOrder4App.action": // saveOrderT4App
                return s.saveCartOrder(a.s("memberid"), a.s("memberdeliveraddressid"), a.s("paymentid"), a.s("memberinvoiceid"),
                        a.s("membervouchersid"), a.s("ids"), a.s("usepoints"));
            case "/app/order/payGroupOrder4App.action": // buyNowSaveOrder
                return s.saveNowOrder(a.s("memberid"), a.s("memberdeliveraddressid"), a.s("paymentid"), a.s("memberinvoiceid"),
                        a.s("membervouchersid"), a.s("productid"), a.n("needquantity"), a.s("usepoints"));
            case "/app/pay/wxpay4App.action": // Wxpay4App
                return s.wxpay(a.s("orderid"));
            case "/app/member/getMyOrder4App.action": // findAllMyOrderT4App
                return s.myOrders(a.s("memberid"));
            case "/app/member/getOrderInfo4App.action": // FindOrderDetail4App
                return s.orderDetail(a.s("orderid"));
            case "/app/order/buyAgainOrderT4App.action": // BuyAgainOrderT4App
                return s.buyAgain(a.s("memberid"), a.s("orderid"));
            case "/app/order/isCommentInOrder4App.action": // IsCommentInOrder4App
                return s.canComment(a.s("memberid"), a.s("goodsid"), a.s("orderid"));
            case "/app/order/saveCommentInOrder4App.action": // SaveCommentInOrder4App
                return s.saveComment(a.s("memberid"), a.s("goodsid"), a.s("orderid"), a.n("score"), a.s("commentcontent"));
            case "/app/member/findDeliverAddress4App.action": // findAllAddress
                return s.addresses(a.s("memberid"));
            case "/app/member/addDeliverAddress4App.action": // saveAddress
                return s.addAddress(a.s("memberid"), a.s("detail"), a.s("consignee"), a.s("mobile"));
            case "/app/member/delDeliverAddress4App.action": // delAddress
                return s.deleteAddress(a.s("memberid"), a.s("id"));
            case "/app/order/findPayment4App.action": // findPayment4App
                return s.payments();
            case "/app/member/findInvoice4App.action": // findInvoice4App
                return s.invoices(a.s("memberid"));
            case "/app/member/saveInvoice4App.action": // saveInvoice4App
                return s.addInvoice(a.s("memberid"), a.s("title"));
            case "/app/member/deleteInvoice4App.action": // deleteInvoice4App
                return s.deleteInvoice(a.s("id"));
            case "/app/member/findAllMemberVouchersInfo4App.action": // findAllMemberVouchersInfo4App
                return s.vouchers(a.s("memberid"));
            case "/app/member/findMyOrderReturnGoods4App.action": // FindOrderReturnGoods4App
                return s.returns(a.s("memberid"));
            case "/app/member/findOneOrderReturnGoods4App.action": // FindOneOrderReturnGoods4App
                return s.returnDetail(a.s("orderreturngoodsid"));
            default:
                return null;
        }
    }

    /** A plain 64x64 orange square. */
    private static byte[] placeholderPng() {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, 0xF08C3C);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
