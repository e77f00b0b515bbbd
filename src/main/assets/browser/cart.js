/* The app's cart page script, written from its caller (TaobaoActivity runs it on the Taobao cart
 * through BrowserJs.runFile when signed in). Each second it reads which goods are ticked (a ticked
 * checkbox in a block holding one goods link, id=) and reports the changes: newly ticked goods to
 * jscjt.selectedGoods(json, 0), unticked ones to jscjt.unselectedGoods(json), json being
 * [{itemId, title, img}] (TaobaoCartModel). A tap on a goods link goes to selectedGoods(json, 1), a
 * tap on the settle button to jscjt.clilkCartSettlement(json of the ticked goods).
 * Runs from a javascript: url, so: block comments only, every statement ended by a semicolon. */
var cartSel = {};
var cartItemOf = function (el) {
    for (; el && el.getElementsByTagName; el = el.parentNode) {
        var links = el.getElementsByTagName('a'), found = null, i, m;
        for (i = 0; i < links.length; i++) {
            m = /[?&](?:id|itemId|item_id)=(\d+)/.exec(links[i].href);
            if (m && found && found.itemId != m[1]) return null;
            if (m && !found) found = {itemId: m[1], title: (links[i].textContent || '').replace(/\s+/g, ' ').replace(/^ | $/g, ''), img: ''};
        }
        if (found) {
            var img = el.getElementsByTagName('img')[0];
            if (img) found.img = img.src;
            if (!found.title && img) found.title = img.alt || '';
            return found;
        }
    }
    return null;
};
var cartTicked = function () {
    var boxes = document.querySelectorAll('input[type=checkbox], [aria-checked=true]'), now = {}, i, it;
    for (i = 0; i < boxes.length; i++) {
        if (boxes[i].tagName == 'INPUT' && !boxes[i].checked) continue;
        it = cartItemOf(boxes[i]);
        if (it) now[it.itemId] = it;
    }
    return now;
};
var cartList = function (map) {
    var a = [];
    for (var k in map) a.push(map[k]);
    return a;
};
var cartSync = function () {
    var now = cartTicked(), added = {}, gone = {}, k;
    for (k in now) if (!cartSel[k]) added[k] = now[k];
    for (k in cartSel) if (!now[k]) gone[k] = cartSel[k];
    cartSel = now;
    if (cartList(added).length) jscjt.selectedGoods(JSON.stringify(cartList(added)), 0);
    if (cartList(gone).length) jscjt.unselectedGoods(JSON.stringify(cartList(gone)));
};
document.addEventListener('click', function (e) {
    var el = e.target, it;
    for (; el && el.tagName && el.tagName != 'A'; el = el.parentNode) {
        if (/^\s*\u7ed3\u7b97/.test(el.textContent) && el.textContent.length < 16) {
            jscjt.clilkCartSettlement(JSON.stringify(cartList(cartTicked())));
            return;
        }
    }
    if (el && el.tagName == 'A' && (it = cartItemOf(el.parentNode))) jscjt.selectedGoods(JSON.stringify([it]), 1);
    setTimeout(cartSync, 300);
}, true);
cartSync();
setInterval(cartSync, 1000);
