// Records and rules of the shop-server stand-in (see ShopServer): loaded from /shop-data.json, then
// changed by the requests. Field names are the JSON keys the app's beans read.
package shopserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class Shop {
    static final Gson GSON = new Gson();
    static final int PAGE_SIZE = 10;

    /** A record with an id, owned by the member memberid (null for the shop's own records). */
    static class Rec { String id, memberid; }
    static class Category extends Rec { String name, grade, parentid, slogo, goodstypeid; }
    static class GoodsType { String name; List<String> attrs; }
    static class Param { String paramname, val; }
    static class Product { String productid, goodsid, productname, pskuvals, smainimg; double memberprice; int stock; List<Param> params = new ArrayList<>(); }
    static class Goods {
        String goodsid, goodsname, subgoodsname, goodslabelname, ltypeid, brandname, smainimg, detail, commoditylist;
        List<String> imgs = new ArrayList<>(), attrs = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        double minprice, maxprice;
        int sort, allvsales;
    }
    /** count goods made from one template: ids and names numbered, prices and sales spread. */
    static class Series { int count; Goods template; }
    static class Home { List<Map<String, String>> advertiseTs, imgbindgoodsTs; List<String> categoryids; List<Row> rows; }
    static class Row { String name; List<String> goodsids; }
    static class Payment extends Rec { String paymentname, logo; }
    static class Member extends Rec { String loginname, loginpwd, nick, sex, headpath; int integration; }
    static class Address extends Rec { String consignee, mobile, detail; }
    static class Invoice extends Rec { String invtype, title; }
    static class Voucher extends Rec { String voucherscontent, endtime; int limitprice; boolean used; }
    /** againof: the order whose buy-again made the row; such rows serve the order form and are no part of the cart. */
    static class Cart extends Rec { String goodsid, productid; int needquantity; double memberprice; transient String againof; }
    static class Favorite extends Rec { String productid; }
    static class ReturnGoods extends Rec { String orderid, createtime, status, type, credentials, description, returnType, address, contact, mobile, imgs; }
    static class Comment { String memberid, orderid, goodsid, commentcontent, posttime; int score; }
    static class Line { String goodsid, productid; int needquantity; double price; }
    static class Order {
        String orderid, memberid, ordername, orderstatus, paystatus, shippingstatus, paymentid, paymentname,
                smainimg, logisticsid, logisticsname, vouchersid;
        double amount, shouldpay;
        int usepoints, needquantity;
        long createtime, updatetime, paytime;
        Address address;
        Map<String, Object> invoice;
        List<Line> lines = new ArrayList<>();
    }

    // From the data file.
    double usedpointalgorithm;
    List<Category> categories;
    Map<String, GoodsType> goodstypes;
    List<Goods> goods;
    List<Series> series;
    Home home;
    Map<String, List<String>> subjects;
    List<Payment> payments;
    List<Map<String, String>> contactlist;
    List<Member> members;
    List<Address> addresses;
    List<Invoice> invoices;
    List<Voucher> vouchers;
    List<Order> orders;
    List<Cart> carts;
    List<Favorite> favorites;
    List<Comment> comments;
    List<ReturnGoods> returns;
    // Made while running.
    transient Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>();
    transient int seq = 1000;
    transient Random random = new Random();
    transient Qiniu qiniu = new Qiniu();

    static Shop load() {
        Shop s = GSON.fromJson(new InputStreamReader(Shop.class.getResourceAsStream("/shop-data.json"), StandardCharsets.UTF_8), Shop.class);
        for (Series x : s.series) {
            for (int i = 1; i <= x.count; i++) {
                Goods g = GSON.fromJson(GSON.toJson(x.template), Goods.class);
                g.goodsid += i;
                g.goodsname += " " + i + "号";
                g.sort = i;
                g.allvsales = i * 37 % 101;
                for (Product p : g.products) {
                    p.productid = g.goodsid + p.productid;
                    p.memberprice += i * 7 % 30;
                }
                s.goods.add(g);
            }
        }
        for (Goods g : s.goods) {
            for (Product p : g.products) {
                p.goodsid = g.goodsid;
                if (p.productname == null) p.productname = g.goodsname + " " + p.pskuvals;
                if (p.smainimg == null) p.smainimg = g.smainimg;
            }
            if (!g.products.isEmpty()) {
                g.minprice = Double.MAX_VALUE;
                for (Product p : g.products) {
                    g.minprice = Math.min(g.minprice, p.memberprice);
                    g.maxprice = Math.max(g.maxprice, p.memberprice);
                }
            }
        }
        return s;
    }

    // ---- replies ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> reply(boolean sucflag, String msg, Object... kv) {
        Map<String, Object> m = map("sucflag", sucflag, "msg", msg);
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> ok(String msg, Object... kv) { return reply(true, msg, kv); }

    static Map<String, Object> fail(String msg, Object... kv) { return reply(false, msg, kv); }

    // ---- lookups ----

    static <T extends Rec> T byId(List<T> list, String id) {
        for (T r : list) if (r.id.equals(id)) return r;
        return null;
    }

    static <T extends Rec> T owned(List<T> list, String id, String memberid) {
        T r = byId(list, id);
        return r != null && r.memberid.equals(memberid) ? r : null;
    }

    static <T extends Rec> List<T> ownedBy(List<T> list, String memberid) {
        List<T> out = new ArrayList<>();
        for (T r : list) if (r.memberid.equals(memberid)) out.add(r);
        return out;
    }

    Member member(String id) { return byId(members, id); }

    Goods goods(String id) {
        for (Goods g : goods) if (g.goodsid.equals(id)) return g;
        return null;
    }

    Product product(String id) {
        for (Goods g : goods) for (Product p : g.products) if (p.productid.equals(id)) return p;
        return null;
    }

    Order order(String id) {
        for (Order o : orders) if (o.orderid.equals(id)) return o;
        return null;
    }

    List<Comment> commentsOf(String goodsid) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) if (c.goodsid.equals(goodsid)) out.add(c);
        return out;
    }

    String id(String prefix) { return prefix + (++seq); }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    static String money(double v) { return String.format("%.2f", v); }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        if (page <= 0) page = 1;
        if (size <= 0) size = PAGE_SIZE;
        int from = Math.min((page - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    // ---- token and member ----

    Map<String, Object> registerUuid(String uuid) {
        if (uuid.isEmpty()) return fail("缺少设备号");
        String token = tokens.get(uuid);
        if (token == null) tokens.put(uuid, token = UUID.randomUUID().toString().replace("-", ""));
        return ok("获取成功", "token", token);
    }

    Member memberByPhone(String phone) {
        for (Member m : members) if (m.loginname.equals(phone)) return m;
        return null;
    }

    Map<String, Object> view(Member m) {
        return map("id", m.id, "loginname", m.loginname, "nick", m.nick, "sex", m.sex, "headpath", m.headpath, "integration", m.integration);
    }

    /** The code goes back as msg: the app compares the typed code with it. */
    Map<String, Object> phoneCode(String phone) {
        if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
        if (memberByPhone(phone) != null) return fail("该手机号已注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code); // sent to the phone by SMS; only register checks it
        return ok("验证码已发送");
    }

    Map<String, Object> register(String phone, String pwd, String code) {
        if (memberByPhone(phone) != null) return fail("该手机号已注册");
        if (!code.equals(codes.get(phone))) return fail("验证码错误");
        if (pwd.isEmpty()) return fail("请输入密码");
        Member m = new Member();
        m.id = id("m");
        m.loginname = phone;
        m.loginpwd = pwd;
        m.nick = phone;
        m.sex = "1";
        m.headpath = "";
        members.add(m);
        codes.remove(phone);
        return ok("注册成功", "member", view(m));
    }

    Map<String, Object> login(String phone, String pwd) {
        Member m = memberByPhone(phone);
        if (m == null || !m.loginpwd.equals(pwd)) return fail("用户名或密码错误");
        return ok("登录成功", "member", view(m));
    }

    Map<String, Object> logout(String memberid) {
        return member(memberid) == null ? fail("未登录") : ok("已退出登录");
    }

    Map<String, Object> findMember(String memberid) {
        Member m = member(memberid);
        return m == null ? fail("请先登录") : ok("", "member", view(m));
    }

    /** An empty value leaves that field unchanged. */
    Map<String, Object> updateMember(String memberid, String headpath, String nick, String sex, String pwd, String pwd2) {
        Member m = member(memberid);
        if (m == null) return fail("请先登录");
        if (!pwd.equals(pwd2)) return fail("两次输入的密码不一致");
        if (!headpath.isEmpty()) m.headpath = headpath;
        if (!nick.isEmpty()) m.nick = nick;
        if (!sex.isEmpty()) m.sex = sex;
        if (!pwd.isEmpty()) m.loginpwd = pwd;
        return ok("修改成功");
    }

    Map<String, Object> uploadToken(String token) {
        return token.isEmpty() ? fail("请先登录") : ok("", "uptoken", qiniu.upToken());
    }

    // ---- catalogue ----

    Map<String, Object> card(Goods g) {
        return map("goodsid", g.goodsid, "goodsname", g.goodsname, "subgoodsname", g.subgoodsname, "goodslabelname", g.goodslabelname,
                "smainimg", g.smainimg, "minprice", g.minprice, "maxprice", g.maxprice, "sort", g.sort, "allvsales", g.allvsales,
                "alltotalcomment", commentsOf(g.goodsid).size());
    }

    List<Map<String, Object>> cards(List<String> goodsids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : goodsids) out.add(card(goods(id)));
        return out;
    }

    List<Map<String, Object>> cardsOf(List<Goods> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Goods g : list) out.add(card(g));
        return out;
    }

    Map<String, Object> home() {
        List<Category> buttons = new ArrayList<>();
        for (String id : home.categoryids) buttons.add(byId(categories, id));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Row r : home.rows) rows.add(map("name", r.name, "goodslist", cards(r.goodsids)));
        return ok("", "hvo", map("advertiseTs", home.advertiseTs, "goodscategorylist", buttons,
                "imgbindgoodsTs", home.imgbindgoodsTs, "customHomepageVolist", rows));
    }

    Map<String, Object> subject(String code) {
        List<String> ids = subjects.get(code);
        return ids == null ? fail("专题不存在") : ok("", "specialSubjectVo", map("featureslist", cards(ids)));
    }

    Map<String, Object> categories() { return ok("", "listGoodsCategoryTs", categories); }

    /** Goods of a top category (navid) and/or a child category (ltypeid) carrying every name in attrs ("a,b"). */
    List<Goods> select(String navid, String ltypeid, String attrs) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : goods) {
            boolean in = (ltypeid.isEmpty() || ltypeid.equals(g.ltypeid))
                    && (navid.isEmpty() || navid.equals(byId(categories, g.ltypeid).parentid));
            for (String a : attrs.split(",")) if (!a.isEmpty() && !g.attrs.contains(a)) in = false;
            if (in) out.add(g);
        }
        return out;
    }

    Map<String, Object> goodsPage(String navid, String ltypeid, String attrs, int page, int size) {
        return ok("", "categorygoods", cardsOf(page(select(navid, ltypeid, attrs), page, size)));
    }

    /**
     * The app's key "allsales" means allvsales; flag "0" is ascending, "1" descending (CategoryFragment shows "0" with the
     * arrow that its own and the search screen's local sorts use for ascending); an empty key does not sort.
     */
    static int compareBy(Goods a, Goods b, String key, String flag) {
        int c = key.equals("allsales") ? Integer.compare(a.allvsales, b.allvsales)
                : key.equals("minprice") ? Double.compare(a.minprice, b.minprice) : 0;
        return flag.equals("0") ? c : -c;
    }

    Map<String, Object> sortedGoodsPage(String navid, String ltypeid, int page, int size,
                                        final String one, final String oneflag, final String two, final String twoflag) {
        List<Goods> list = select(navid, ltypeid, "");
        Collections.sort(list, new Comparator<Goods>() {
            @Override
            public int compare(Goods a, Goods b) {
                int c = compareBy(a, b, one, oneflag);
                return c != 0 ? c : compareBy(a, b, two, twoflag);
            }
        });
        return ok("", "categorygoods", cardsOf(page(list, page, size)));
    }

    Map<String, Object> attributes(String goodstypeid) {
        List<Map<String, Object>> out = new ArrayList<>();
        GoodsType t = goodstypes.get(goodstypeid);
        if (t == null) return fail("没有筛选属性", "attributeListVos", out);
        for (String a : t.attrs) out.add(map("attrname", a));
        return ok("", "attributeListVos", out);
    }

    Map<String, Object> search(String keyword) {
        List<Goods> found = new ArrayList<>();
        for (Goods g : goods) {
            String text = g.goodsname + " " + g.subgoodsname + " " + g.goodslabelname + " " + g.brandname;
            if (text.toLowerCase().contains(keyword.toLowerCase())) found.add(g);
        }
        return ok(found.isEmpty() ? "没有找到相关商品" : "", "categorygoods", cardsOf(found));
    }

    Map<String, Object> goodsDetail(String goodsid, String memberid) {
        Goods g = goods(goodsid);
        if (g == null) return fail("商品不存在");
        Favorite fav = null;
        for (Favorite f : ownedBy(favorites, memberid)) if (product(f.productid).goodsid.equals(goodsid)) fav = f;
        List<Comment> cs = commentsOf(goodsid);
        int good = 0;
        for (Comment c : cs) if (c.score == 3) good++;
        List<Map<String, Object>> volist = new ArrayList<>();
        for (Product p : g.products) volist.add(map("productT", p, "list", p.params));
        return ok("", "isfavorite", fav != null, "favoriteid", fav == null ? null : fav.id,
                "percent", (cs.isEmpty() ? 0 : good * 100 / cs.size()) + "%", "goodscommenttotal", cs.size(),
                "goodsT", map("goodsid", g.goodsid, "goodsname", g.goodsname, "minprice", g.minprice, "maxprice", g.maxprice,
                        "imgs", String.join(",", g.imgs), "commoditylist", g.commoditylist),
                "goodsDetail", map("detail", g.detail), "productlists", g.products, "volist", volist);
    }

    Map<String, Object> goodsComments(String goodsid, int page, int size) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment c : page(commentsOf(goodsid), page, size)) {
            Member m = member(c.memberid);
            out.add(map("memberT", map("nick", m.nick, "headpath", m.headpath), "commentT", c));
        }
        return ok("", "goodsCommentVolist", out);
    }

    // ---- cart and favourites ----

    Cart newCart(String memberid, Product p, int n) {
        Cart c = new Cart();
        c.id = id("c");
        c.memberid = memberid;
        c.goodsid = p.goodsid;
        c.productid = p.productid;
        c.needquantity = n;
        c.memberprice = p.memberprice;
        carts.add(c);
        return c;
    }

    List<Cart> shownCart(String memberid) {
        List<Cart> out = new ArrayList<>();
        for (Cart c : ownedBy(carts, memberid)) if (c.againof == null) out.add(c);
        return out;
    }

    /** The same product again adds to its row. */
    Map<String, Object> addToCart(String memberid, String productid, int n) {
        if (member(memberid) == null) return fail("请先登录");
        Product p = product(productid);
        if (p == null) return fail("商品不存在");
        if (n < 1) return fail("数量不正确");
        Cart row = null;
        for (Cart c : shownCart(memberid)) if (c.productid.equals(productid)) row = c;
        int total = n + (row == null ? 0 : row.needquantity);
        if (total > p.stock) return fail("库存不足");
        if (row == null) row = newCart(memberid, p, 0);
        row.needquantity = total;
        return ok("加入购物车成功");
    }

    Map<String, Object> cart(String memberid) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (member(memberid) == null) return fail("请先登录", "cartvolist", out);
        for (Cart c : shownCart(memberid)) out.add(map("cart", c, "product", product(c.productid)));
        return ok("", "cartvolist", out);
    }

    Map<String, Object> updateCart(String id, int n) {
        Cart c = byId(carts, id);
        if (c == null) return fail("购物车中没有该商品");
        if (n < 1) return fail("数量不正确");
        if (n > product(c.productid).stock) return fail("库存不足");
        c.needquantity = n;
        return ok("修改成功");
    }

    /** ids as the app sends them: "c1,c2," */
    Map<String, Object> deleteCart(String ids) {
        List<String> gone = Arrays.asList(ids.split(","));
        for (Iterator<Cart> it = carts.iterator(); it.hasNext(); ) if (gone.contains(it.next().id)) it.remove();
        return ok("删除成功");
    }

    /** Saved by product; one favourite per goods. */
    Map<String, Object> addFavorite(String productid, String memberid) {
        if (member(memberid) == null) return fail("请先登录");
        Product p = product(productid);
        if (p == null) return fail("商品不存在");
        for (Favorite f : ownedBy(favorites, memberid)) if (product(f.productid).goodsid.equals(p.goodsid)) return ok("已收藏", "favoriteid", f.id);
        Favorite f = new Favorite();
        f.id = id("f");
        f.memberid = memberid;
        f.productid = productid;
        favorites.add(f);
        return ok("收藏成功", "favoriteid", f.id);
    }

    Map<String, Object> deleteFavorite(String favoriteid, String memberid) {
        Favorite f = owned(favorites, favoriteid, memberid);
        if (f == null) return fail("收藏不存在");
        favorites.remove(f);
        return ok("已取消收藏");
    }

    Map<String, Object> favorites(String memberid) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (member(memberid) == null) return fail("请先登录", "fvolist", out);
        for (Favorite f : ownedBy(favorites, memberid)) {
            Product p = product(f.productid);
            out.add(map("id", f.id, "goodsid", p.goodsid, "smainimg", p.smainimg, "title", goods(p.goodsid).goodsname,
                    "price", p.memberprice, "pskuvals", p.pskuvals));
        }
        return ok("", "fvolist", out);
    }

    // ---- orders ----

    List<Cart> cartRows(String memberid, String ids) {
        List<Cart> rows = new ArrayList<>();
        for (String id : ids.split(",")) {
            Cart c = owned(carts, id, memberid);
            if (c != null) rows.add(c);
        }
        return rows;
    }

    Map<String, Object> initOrder(String memberid, String ids) {
        if (member(memberid) == null) return fail("请先登录");
        List<Cart> rows = cartRows(memberid, ids);
        if (rows.isEmpty()) return fail("请选择要结算的商品");
        List<Map<String, Object>> cartTs = new ArrayList<>();
        double total = 0;
        for (Cart c : rows) {
            Product p = product(c.productid);
            cartTs.add(map("productname", p.productname, "memberprice", c.memberprice, "smainimg", p.smainimg, "needquantity", c.needquantity));
            total += c.memberprice * c.needquantity;
        }
        return ok("", "vo", map("maddressTs", ownedBy(addresses, memberid), "cartTs", cartTs, "shouldpay", money(total),
                "usedpointalgorithm", usedpointalgorithm));
    }

    Map<String, Object> buyNow(String memberid, String productid, int n) {
        if (member(memberid) == null) return fail("请先登录");
        Product p = product(productid);
        if (p == null) return fail("商品不存在");
        if (n < 1 || n > p.stock) return fail("库存不足");
        return ok("", "nowVo", map("productT", p, "maddressTs", ownedBy(addresses, memberid), "needquantity", n,
                "total", round2(p.memberprice * n), "freight", 0, "shouldpay", money(p.memberprice * n),
                "usedpointalgorithm", usedpointalgorithm));
    }

    static Line line(Product p, int n) {
        Line l = new Line();
        l.goodsid = p.goodsid;
        l.productid = p.productid;
        l.needquantity = n;
        l.price = p.memberprice;
        return l;
    }

    /** The cart rows taken into the order leave the cart. */
    Map<String, Object> saveCartOrder(String memberid, String addressid, String paymentid, String invoiceid, String vouchersid,
                                      String ids, String usepoints) {
        List<Cart> rows = cartRows(memberid, ids);
        List<Line> lines = new ArrayList<>();
        for (Cart c : rows) lines.add(line(product(c.productid), c.needquantity));
        Map<String, Object> r = placeOrder(memberid, addressid, paymentid, invoiceid, vouchersid, usepoints, lines);
        if (r.get("sucflag").equals(true)) carts.removeAll(rows);
        return r;
    }

    Map<String, Object> saveNowOrder(String memberid, String addressid, String paymentid, String invoiceid, String vouchersid,
                                     String productid, int n, String usepoints) {
        Product p = product(productid);
        List<Line> lines = p == null ? new ArrayList<Line>() : Collections.singletonList(line(p, n));
        return placeOrder(memberid, addressid, paymentid, invoiceid, vouchersid, usepoints, lines);
    }

    /**
     * Checks everything first, then writes the order: stock goes down, the voucher is used, the points are spent.
     * A voucher needs an amount of at least its limitprice; points are worth usedpointalgorithm each and are
     * never spent beyond what is still due. "货到付款" gives orderstatus "2", online payment "1"; nothing is paid yet.
     */
    private Map<String, Object> placeOrder(String memberid, String addressid, String paymentid, String invoiceid,
                                           String vouchersid, String usepoints, List<Line> lines) {
        Member m = member(memberid);
        if (m == null) return fail("请先登录");
        Address a = owned(addresses, addressid, memberid);
        if (a == null) return fail("请选择收货地址");
        Payment pay = byId(payments, paymentid);
        if (pay == null) return fail("请选择支付方式");
        if (lines.isEmpty()) return fail("请选择商品");
        double amount = 0;
        int quantity = 0;
        for (Line l : lines) {
            if (l.needquantity < 1 || l.needquantity > product(l.productid).stock) return fail("库存不足");
            amount += l.price * l.needquantity;
            quantity += l.needquantity;
        }
        double due = amount;
        Voucher v = null;
        if (!vouchersid.isEmpty()) {
            v = owned(vouchers, vouchersid, memberid);
            if (v == null || v.used || amount < v.limitprice) return fail("优惠券不可用");
            due = Math.max(0, due - Integer.parseInt(v.voucherscontent));
        }
        int points = toInt(usepoints);
        if (points < 0 || points > m.integration) return fail("积分不足");
        points = Math.min(points, (int) (due / usedpointalgorithm + 1e-6));
        due = Math.max(0, due - points * usedpointalgorithm);

        Order o = new Order();
        o.orderid = id("o");
        o.memberid = memberid;
        Product first = product(lines.get(0).productid);
        o.ordername = first.productname + (lines.size() > 1 ? " 等" + lines.size() + "件商品" : "");
        o.smainimg = first.smainimg;
        o.orderstatus = pay.paymentname.equals("货到付款") ? "2" : "1";
        o.paystatus = "0";
        o.shippingstatus = "0";
        o.paymentid = pay.id;
        o.paymentname = pay.paymentname;
        o.amount = round2(amount);
        o.shouldpay = round2(due);
        o.usepoints = points;
        o.needquantity = quantity;
        o.createtime = o.updatetime = System.currentTimeMillis();
        o.address = a;
        o.lines = lines;
        Invoice inv = owned(invoices, invoiceid, memberid);
        if (invoiceid.equals("123")) o.invoice = map("invType", "1", "invContent", "个人");
        else if (inv != null) o.invoice = map("invType", inv.invtype, "invContent", inv.title);
        if (v != null) {
            v.used = true;
            o.vouchersid = v.id;
        }
        m.integration -= points;
        for (Line l : lines) product(l.productid).stock -= l.needquantity;
        orders.add(0, o);
        return ok("订单提交成功", "orderT", o);
    }

    /** WeChat pay parameters signed the way WeChat signs them (MD5 of the sorted fields), for an unpaid order. */
    Map<String, Object> wxpay(String orderid) {
        Order o = order(orderid);
        if (o == null) return fail("订单不存在");
        if (o.paystatus.equals("1")) return fail("订单已支付");
        String appid = "wx5a1d0000standin", partnerid = "1900000109", packages = "Sign=WXPay";
        long timestamp = System.currentTimeMillis() / 1000;
        String prepayid = "wx" + md5("prepay:" + o.orderid + ":" + o.shouldpay).substring(0, 30);
        String noncestr = md5("nonce:" + o.orderid + ":" + timestamp);
        String sign = md5("appid=" + appid + "&noncestr=" + noncestr + "&package=" + packages + "&partnerid=" + partnerid
                + "&prepayid=" + prepayid + "&timestamp=" + timestamp + "&key=standin").toUpperCase();
        return ok("", "WXparamVo", map("WXparam", map("appid", appid, "partnerid", partnerid, "prepayid", prepayid,
                "noncestr", noncestr, "timestamp", timestamp, "packages", packages, "sign", sign)));
    }

    Map<String, Object> myOrders(String memberid) {
        List<Order> out = new ArrayList<>();
        if (member(memberid) == null) return fail("请先登录", "count", 0, "orderTs", out);
        for (Order o : orders) if (o.memberid.equals(memberid)) out.add(o);
        return ok("", "count", out.size(), "orderTs", out);
    }

    Map<String, Object> orderDetail(String orderid) {
        Order o = order(orderid);
        if (o == null) return fail("订单不存在");
        List<Map<String, Object>> products = new ArrayList<>();
        for (Line l : o.lines) {
            Goods g = goods(l.goodsid);
            Product p = product(l.productid);
            Category c = byId(categories, g.ltypeid);
            products.add(map("goodsid", g.goodsid, "productname", p.productname, "brandname", g.brandname,
                    "goodstypename", goodstypes.get(c.goodstypeid).name, "lname", c.name, "nname", byId(categories, c.parentid).name,
                    "pskuvals", p.pskuvals, "price", l.price, "mainimg", p.smainimg, "stock", p.stock, "needquantity", l.needquantity));
        }
        Voucher v = o.vouchersid == null ? null : byId(vouchers, o.vouchersid);
        return ok("", "orderDetailVo", map("orderT", o, "addressT", o.address,
                "paymentM", map("paymentname", o.paymentname, "isFast", "0",
                        "createtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(o.createtime))),
                "invoiceT", o.invoice, "memberVouchersInfoT", v == null ? null : map("voucherscontent", v.voucherscontent),
                "productlist", products));
    }

    /**
     * The order's goods go into rows for the order form, outside the cart; their ids come back as "c1,c2,".
     * Asked again before those rows are ordered, the same ids come back.
     */
    Map<String, Object> buyAgain(String memberid, String orderid) {
        Order o = order(orderid);
        if (o == null || !o.memberid.equals(memberid)) return fail("订单不存在");
        List<Cart> rows = new ArrayList<>();
        for (Cart c : ownedBy(carts, memberid)) if (orderid.equals(c.againof)) rows.add(c);
        if (rows.isEmpty()) {
            for (Line l : o.lines) {
                Product p = product(l.productid);
                if (p.stock < l.needquantity) continue;
                Cart c = newCart(memberid, p, l.needquantity);
                c.againof = orderid;
                rows.add(c);
            }
        }
        if (rows.isEmpty()) return fail("商品库存不足");
        StringBuilder ids = new StringBuilder();
        for (Cart c : rows) ids.append(c.id).append(',');
        return ok("", "count", rows.size(), "memberid", memberid, "ids", ids.toString());
    }

    /** Why the member may not comment on these goods of this order, or null: once per goods of a finished ("9") order. */
    String commentRefusal(String memberid, String goodsid, String orderid) {
        Order o = order(orderid);
        if (o == null || !o.memberid.equals(memberid)) return "订单不存在";
        if (!o.orderstatus.equals("9")) return "订单完成后才能评价";
        boolean bought = false;
        for (Line l : o.lines) if (l.goodsid.equals(goodsid)) bought = true;
        if (!bought) return "订单中没有该商品";
        for (Comment c : comments) if (c.orderid.equals(orderid) && c.goodsid.equals(goodsid)) return "该商品已评价";
        return null;
    }

    Map<String, Object> canComment(String memberid, String goodsid, String orderid) {
        String why = commentRefusal(memberid, goodsid, orderid);
        return why == null ? ok("可以评价") : fail(why);
    }

    Map<String, Object> saveComment(String memberid, String goodsid, String orderid, int score, String content) {
        String why = commentRefusal(memberid, goodsid, orderid);
        if (why != null) return fail(why);
        if (score < 1 || score > 3) return fail("请选择评分");
        if (content.isEmpty()) return fail("请填写评价内容");
        Comment c = new Comment();
        c.memberid = memberid;
        c.orderid = orderid;
        c.goodsid = goodsid;
        c.score = score;
        c.commentcontent = content;
        c.posttime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        comments.add(0, c);
        return ok("评价成功", "count", 1);
    }

    // ---- addresses, payment methods, invoices, vouchers, returns ----

    Map<String, Object> addresses(String memberid) {
        if (member(memberid) == null) return fail("请先登录", "addresslist", new ArrayList<Address>());
        return ok("", "addresslist", ownedBy(addresses, memberid));
    }

    Map<String, Object> addAddress(String memberid, String detail, String consignee, String mobile) {
        if (member(memberid) == null) return fail("请先登录");
        if (detail.isEmpty() || consignee.isEmpty() || mobile.isEmpty()) return fail("请填写完整的收货信息");
        Address a = new Address();
        a.id = id("a");
        a.memberid = memberid;
        a.detail = detail;
        a.consignee = consignee;
        a.mobile = mobile;
        addresses.add(a);
        return ok("保存成功");
    }

    Map<String, Object> deleteAddress(String memberid, String id) {
        Address a = owned(addresses, id, memberid);
        if (a == null) return fail("地址不存在");
        addresses.remove(a);
        return ok("删除成功");
    }

    Map<String, Object> payments() { return ok("", "paymentMs", payments); }

    Map<String, Object> invoices(String memberid) {
        if (member(memberid) == null) return fail("请先登录", "invoiceTs", new ArrayList<Invoice>());
        return ok("", "invoiceTs", ownedBy(invoices, memberid));
    }

    /** The app sends only a title: a company header, invtype "2". */
    Map<String, Object> addInvoice(String memberid, String title) {
        if (member(memberid) == null) return fail("请先登录");
        if (title.isEmpty()) return fail("请填写发票抬头");
        Invoice i = new Invoice();
        i.id = id("i");
        i.memberid = memberid;
        i.invtype = "2";
        i.title = title;
        invoices.add(i);
        return ok("保存成功");
    }

    Map<String, Object> deleteInvoice(String id) {
        Invoice i = byId(invoices, id);
        if (i == null) return fail("发票抬头不存在");
        invoices.remove(i);
        return ok("删除成功");
    }

    /** The member's vouchers not used yet. */
    Map<String, Object> vouchers(String memberid) {
        List<Voucher> out = new ArrayList<>();
        if (member(memberid) == null) return fail("请先登录", "memberVouchersInfoTs", out);
        for (Voucher v : ownedBy(vouchers, memberid)) if (!v.used) out.add(v);
        return ok("", "memberVouchersInfoTs", out);
    }

    Map<String, Object> returns(String memberid) {
        if (member(memberid) == null) return fail("请先登录", "orderReturnGoodsTs", new ArrayList<ReturnGoods>());
        return ok("", "orderReturnGoodsTs", ownedBy(returns, memberid));
    }

    Map<String, Object> returnDetail(String id) {
        ReturnGoods r = byId(returns, id);
        return r == null ? fail("退换货记录不存在") : ok("", "returnGoodsT", r);
    }
}
