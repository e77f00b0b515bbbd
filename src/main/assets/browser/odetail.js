/* The app's order-detail page script, written from its caller (TaobaoActivity runs it on the
 * Taobao order detail page through BrowserJs.runFile). It takes the order id from the page url
 * (bizOrderId/orderId parameter) or from an order-id attribute, the first goods link (id=),
 * its title and picture and the paid amount, and sends them to jscjt.saveOrderInfo as
 * [{orderId, gid, gname, gpic, amount}]. The page is drawn after it loads, so it looks again each
 * second until the goods link shows, ten times at most.
 * Runs from a javascript: url, so: block comments only, every statement ended by a semicolon. */
var odetailTries = 0;
var odetailRun = function () {
    var ID = /(?:bizOrderId|biz_order_id|orderIds?|order_id)=(\d+)/i;
    var m = ID.exec(location.href), id = m ? m[1] : '', all = document.body.getElementsByTagName('*'), i, j, a;
    for (i = 0; i < all.length && !id; i++) {
        for (j = 0; j < all[i].attributes.length && !id; j++) {
            a = all[i].attributes[j];
            if (/order_?id$/i.test(a.name) && /^\d+$/.test(a.value)) id = a.value;
            else if ((m = ID.exec(a.value))) id = m[1];
        }
    }
    var links = document.body.getElementsByTagName('a'), img = document.body.getElementsByTagName('img')[0];
    var o = {orderId: id, gid: '', gname: '', gpic: img ? img.src : '', amount: 0}, text = document.body.textContent;
    for (i = 0; i < links.length && !o.gid; i++) {
        m = /[?&](?:id|itemId|item_id)=(\d+)/.exec(links[i].href);
        if (m) {
            o.gid = m[1];
            o.gname = (links[i].textContent || '').replace(/\s+/g, ' ').replace(/^ | $/g, '');
        }
    }
    if ((!id || !o.gid) && ++odetailTries < 10) {
        setTimeout(odetailRun, 1000);
        return;
    }
    if (!id) return;
    if (!o.gname && img) o.gname = img.alt || '';
    m = /(?:\u5b9e\u4ed8\u6b3e|\u5408\u8ba1)\D{0,8}(\d+(?:\.\d+)?)/.exec(text) || /[\u00a5\uffe5]\s*(\d+(?:\.\d+)?)\D*$/.exec(text);
    if (m) o.amount = parseFloat(m[1]);
    jscjt.saveOrderInfo(JSON.stringify([o]));
};
odetailRun();
