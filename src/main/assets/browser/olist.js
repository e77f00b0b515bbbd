/* The app's order-list page script, written from its callers (TaobaoActivity, LogOrderActivity,
 * TaobaoCatchTaskWeb run it on the Taobao order list through BrowserJs.runFile). It finds the
 * orders on the page (ids in bizOrderId/orderId link parameters or order-id attributes), sends
 * their details to jscjt.saveOrderInfo as a JSON array of {orderId, gid, gname, gpic, amount} where
 * the host has that method, then their ids, comma separated, to jscjt.saveOrderIds. The list is
 * drawn after the page loads, so it looks again each second, ten times at most.
 * Runs from a javascript: url, so: block comments only, every statement ended by a semicolon. */
var olistTries = 0;
var olistTrim = function (s) {
    return (s || '').replace(/\s+/g, ' ').replace(/^ | $/g, '');
};
var olistIdOf = function (el) {
    var i, a, m;
    for (i = 0; i < el.attributes.length; i++) {
        a = el.attributes[i];
        if (/order_?id$/i.test(a.name) && /^\d+$/.test(a.value)) return a.value;
        m = /(?:bizOrderId|biz_order_id|orderIds?|order_id)=(\d+)/i.exec(a.value);
        if (m) return m[1];
    }
    return '';
};
var olistInfo = function (el, id, ids) {
    var only = function (html) {
        for (var j = 0; j < ids.length; j++) if (ids[j] != id && html.indexOf(ids[j]) >= 0) return false;
        return true;
    };
    while (el.parentNode && el.parentNode.innerHTML && only(el.parentNode.innerHTML)) el = el.parentNode;
    var links = el.getElementsByTagName('a'), img = el.getElementsByTagName('img')[0], text = el.textContent;
    var o = {orderId: id, gid: '', gname: '', gpic: img ? img.src : '', amount: 0}, i, m;
    for (i = 0; i < links.length && !o.gid; i++) {
        m = /[?&](?:id|itemId|item_id)=(\d+)/.exec(links[i].href);
        if (m) {
            o.gid = m[1];
            o.gname = olistTrim(links[i].textContent);
        }
    }
    if (!o.gname && img) o.gname = img.alt || '';
    m = /(?:\u5b9e\u4ed8\u6b3e|\u5408\u8ba1)\D{0,8}(\d+(?:\.\d+)?)/.exec(text) || /[\u00a5\uffe5]\s*(\d+(?:\.\d+)?)\D*$/.exec(text);
    if (m) o.amount = parseFloat(m[1]);
    return o;
};
var olistRun = function () {
    var all = document.body.getElementsByTagName('*'), ids = [], els = [], infos = [], i, id;
    for (i = 0; i < all.length; i++) {
        id = olistIdOf(all[i]);
        if (id && ids.indexOf(id) < 0) {
            ids.push(id);
            els.push(all[i]);
        }
    }
    if (!ids.length) {
        if (++olistTries < 10) setTimeout(olistRun, 1000);
        return;
    }
    if (typeof jscjt.saveOrderInfo == 'function') {
        for (i = 0; i < ids.length; i++) infos.push(olistInfo(els[i], ids[i], ids));
        jscjt.saveOrderInfo(JSON.stringify(infos));
    }
    jscjt.saveOrderIds(ids.join(','));
};
olistRun();
