// What every onboarding and premium page shares: the query it was opened with, dark mode, and
// setIAPValues, which the app calls with the prices.
function show(id, text) { document.getElementById(id).textContent = text; }
var query = location.search.substring(1);
if (/(^|&)dark(&|$)/.test(query)) document.body.className = 'dark';
try { query = decodeURIComponent(query.replace(/\+/g, ' ')); } catch (e) {}
show('query', query.split('&').filter(String).join('\n') + '\n' + location.hash);

var iap = {};
// Called by the app with a price key (lifetime, monthly, 6month, their _period and _trial, 6month_intro...).
function setIAPValues(type, price, value) {
  iap[type] = price + (value === undefined || value === '' ? '' : ' | ' + value);
  var text = '';
  for (var key in iap) text += key + ': ' + iap[key] + '\n';
  show('iap', text);
}
