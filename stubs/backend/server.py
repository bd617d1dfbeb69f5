#!/usr/bin/env python3
"""Stand-in for the app's backend: a small HTTP server on this machine that answers the app's API
with state seeded from a JSON file (seed.json beside this file unless --seed names another). It stands in for
the bank too: payments are declined and cards not confirmed, unless the seed (a test's) says the bank pays.

usage: server.py [--port 8765] [--second-port 8766] [--seed FILE] [--until-stdin-closes]
With --second-port it answers there too, from the same state (the second URL set of res/raw/env_sets).
Stops on Ctrl-C, SIGTERM or, with --until-stdin-closes, when its standard input closes."""
import argparse, base64, datetime, json, os, random, re, secrets, struct, sys, threading, time, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, parse_qsl, quote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))


class State:
    def __init__(self, seed):
        self.lock = threading.Lock()
        self.versions = dict(seed['versions'])
        self.onboarding = list(seed.get('onboarding', []))
        self.codes = {}  # phone -> the SMS code last sent to it
        self.areas = list(seed.get('areas', []))
        self.area_subscriptions = list(seed.get('area_subscriptions', []))
        self.accounts = {a['phone']: a for a in seed.get('accounts', [])}
        self.tokens = dict(seed.get('tokens', {}))  # api token -> phone
        self.used_receipts = set()  # (fn, i, fp) of the receipts that gave a discount
        # The bank: it declines payments and does not confirm cards unless a seed (a test's) says it pays.
        self.bank_pays = bool(seed.get('bank', {}).get('paid'))
        self.orders = {}  # card binding order number -> {'phone', 'status'}
        self.payments = []  # what the bank charged or refused
        self.documents = dict(seed.get('documents', {}))  # name -> {pages} of a PDF or {html} of a page
        # family groups: {id, name, owner (phone), cars [{id, number}], members [phone]}
        self.groups = list(seed.get('groups', []))
        self.invitations = {}  # invitation token -> group id, until a join uses it
        self.promotions = list(seed.get('promotions', []))
        self.new_phones = {}  # account phone -> (the new phone asked for, the code sent to it)
        self.promotion_opens = {}  # slug -> how many times its page was opened


ROUTES = []


def account_for(state, request):
    """The account whose API token the request bears (Authorization: Bearer TOKEN), or None."""
    auth = request.headers.get('Authorization') or ''
    phone = state.tokens.get(auth[len('Bearer '):]) if auth.startswith('Bearer ') else None
    return state.accounts.get(phone)


def route(method, pattern):
    def register(fn):
        ROUTES.append((method, re.compile('^' + pattern + '$'), fn))
        return fn
    return register


@route('GET', '/api/versions/mobile')
def versions(state, request, match):
    return 200, {'data': state.versions}


@route('GET', '/api/onboarding')
def onboarding(state, request, match):
    return 200, {'data': state.onboarding}


def png(width, height, rgb):
    """A PNG of one solid colour, for the pictures that the seed's URLs name."""
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    rows = b''.join(b'\x00' + bytes(rgb) * width for _ in range(height))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))


@route('GET', r'/images/([0-9a-f]{6})\.png')
def image(state, request, match):
    return 200, png(64, 48, bytes.fromhex(match.group(1)))


@route('POST', '/api/auth/verify')
def verify(state, request, match):
    phone = str(request.body().get('phone', ''))
    if not re.fullmatch(r'79\d{9}', phone):
        return 422, {'message': 'The given data was invalid.',
                     'errors': {'phone': ['Enter a mobile number: +7 9XX XXX XX XX.']}}
    code = '%05d' % random.randrange(100000)
    state.codes[phone] = code
    print('SMS to +%s: %s' % (phone, code), flush=True)
    return 200, {'result': 'sent'}


@route('POST', '/api/auth/login')
def login(state, request, match):
    body = request.body()
    phone, code = str(body.get('phone', '')), str(body.get('verification_code', ''))
    if not code or state.codes.get(phone) != code:
        return 422, {'message': 'The given data was invalid.',
                     'errors': {'verification_code': ['Wrong code. Check the SMS and try again.']}}
    del state.codes[phone]
    registered = phone not in state.accounts  # the account is made by this login
    state.accounts.setdefault(phone, {'phone': phone, 'cars': []})
    token = secrets.token_hex(20)
    state.tokens[token] = phone
    return 200, {'data': {'phone': phone, 'api_token': token}, 'registered': registered}


UNAUTHENTICATED = 401, {'message': 'Unauthenticated.'}
PLATE = re.compile(r'[ABEKMHOPCTYX]\d{3}[ABEKMHOPCTYX]{2}\d{2,3}')


def invalid(field, message):
    return 422, {'message': message, 'errors': {field: [message]}}


@route('GET', '/api/me')
def me(state, request, match):
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    fields = ('phone', 'first_name', 'email', 'birthday', 'cars')
    return 200, {'data': {k: account.get(k) for k in fields}}


def number_refused(account, number, car=None):
    """The server's answer to a number that it refuses, or None."""
    if not PLATE.fullmatch(number):
        message = 'Enter the number as on the plate, e.g. A123BC77.'
    elif any(c['number'] == number and c is not car for c in account['cars']):
        message = 'This car is already on the list.'
    else:
        return None
    return 422, {'message': 'The given data was invalid.', 'errors': {'number': [message]}}


@route('POST', '/api/me/cars')
def add_car(state, request, match):
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    number = str(request.body().get('number', ''))
    refused = number_refused(account, number)
    if refused:
        return refused
    car = {'id': max([c['id'] for a in state.accounts.values() for c in a['cars']] + [0]) + 1, 'number': number,
           'licences': [], 'can_be_edited': True, 'can_be_deleted': True}
    account['cars'].append(car)
    return 201, {'data': car}


def car_of(account, match, allowed):
    car = next((c for c in account['cars'] if c['id'] == int(match.group(1))), None)
    if car is None:
        return None, (404, {'message': 'No such car.'})
    if not car[allowed]:
        return None, (403, {'message': 'This car cannot be changed.'})
    return car, None


@route('POST', r'/api/me/cars/(\d+)')
def edit_car(state, request, match):
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    car, refused = car_of(account, match, 'can_be_edited')
    number = str(request.body().get('number', ''))
    refused = refused or number_refused(account, number, car)
    if refused:
        return refused
    car['number'] = number
    return 200, {'data': car}


@route('DELETE', r'/api/me/cars/(\d+)')
def delete_car(state, request, match):
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    car, refused = car_of(account, match, 'can_be_deleted')
    if refused:
        return refused
    account['cars'].remove(car)
    return 200, {}


def card_of(account, match):
    return next((c for c in account.get('cards', []) if c['id'] == int(match.group(1))), None)


@route('GET', '/api/me/cards')
def cards(state, request, match):
    return 200, {'data': account_for(state, request).get('cards', [])}


@route('GET', '/api/me/stages')
def open_stages(state, request, match):
    """The account's sessions (its open ones with filter[opened]), of one car with filter[number], 20 a page."""
    query, account = request.query(), account_for(state, request)
    found = [s for s in account.get('stages', []) if query.get('filter[opened]') not in ('1', 'true') or not s['is_closed']]
    found = [s for s in found if query.get('filter[number]', '') in ('', s['number'])]
    page = int(query.get('page', 1))
    return 200, {'data': found[(page - 1) * 20:page * 20]}


@route('GET', '/api/me/stages/closed')
def closed_stages(state, request, match):
    query = request.query()
    page, per_page = int(query.get('page', 1)), int(query.get('per_page', 20))
    return 200, {'data': account_for(state, request).get('closed_stages', [])[(page - 1) * per_page:page * per_page]}


def stage_of(account, match):
    return next((s for s in account.get('stages', []) if str(s['id']) == match.group(1)), None)


@route('GET', r'/api/me/stages/(\w+)')
def stage(state, request, match):
    found = stage_of(account_for(state, request), match)
    return (200, {'data': found}) if found else (404, {'message': 'No such parking session.'})


def refused(message):
    return 422, {'message': message, 'errors': {'receipt_data': [message]}}


@route('POST', r'/api/me/stages/(\w+)/discounts/receipt')
def receipt_discount(state, request, match):
    """A shop's receipt (the QR text of a fiscal receipt: t=YYYYMMDDTHHMM&s=SUM&fn=..&i=..&fp=..) gives the
    minutes of its area's rule to an open session that began before the purchase, once per receipt."""
    found = stage_of(account_for(state, request), match)
    if found is None:
        return 404, {'message': 'No such parking session.'}
    area = found['area']
    rule = area.get('receipt_discount') if area.get('is_renter_discount_available') else None
    if rule is None:
        return refused('This area gives no discount for receipts.')
    fields = dict(parse_qsl(str(request.body().get('receipt_data', ''))))
    try:
        bought, total = datetime.datetime.strptime(fields['t'][:13], '%Y%m%dT%H%M'), float(fields['s'])
        receipt = (fields['fn'], fields['i'], fields['fp'])
    except (KeyError, ValueError):
        return refused('This QR code is not a receipt.')
    if bought < datetime.datetime.strptime(found['passed_at'], '%Y-%m-%d %H:%M:%S'):
        return refused('The purchase was made before the parking session began.')
    if receipt in state.used_receipts:
        return refused('This receipt has given its discount already.')
    if total < rule['min_sum']:
        return refused('The receipt is under %s.' % rule['min_sum'])
    state.used_receipts.add(receipt)
    found['amount'] = max(0.0, found['amount'] - rule['minutes'] * area['hour_price'] / 60)
    return 200, {'data': {'discount_minutes': rule['minutes'], 'stage': {
        'id': int(found['id']), 'number': found['number'], 'started_at': found['passed_at'],
        'not_paid_amount': round(found['amount']), 'paid_until': found.get('paid_until')}}}


@route('POST', r'/api/me/cards/(\d+)')
def make_current(state, request, match):
    account = account_for(state, request)
    card = card_of(account, match)
    if card is None:
        return 404, {'message': 'No such card.'}
    for c in account['cards']:
        c['is_current'] = c is card
    return 200, {}


@route('DELETE', r'/api/me/cards/(\d+)')
def delete_card(state, request, match):
    account = account_for(state, request)
    card = card_of(account, match)
    if card is None:
        return 404, {'message': 'No such card.'}
    account['cards'].remove(card)
    return 200, {}


@route('POST', '/api/me/cards/bind')
def bind_card(state, request, match):
    order = secrets.token_hex(8)
    state.orders[order] = {'phone': account_for(state, request)['phone'], 'status': 'new'}
    return 200, {'data': {'form_url': 'http://%s/bank/orders/%s' % (request.headers['Host'], order), 'order_number': order}}


@route('GET', r'/api/me/cards/bind/(\w+)')
def bind_status(state, request, match):
    order = state.orders.get(match.group(1))
    if order is None or order['phone'] != account_for(state, request)['phone']:
        return 404, {'message': 'No such order.'}
    return 200, {'status': order['status']}


@route('GET', r'/bank/orders/(\w+)')
def bank_form(state, request, match):
    # The bank's card form, a plain stand-in: its submit ends at the redirect that the app watches for.
    return 200, ('<html><body><form method="post" action="/bank/orders/%s"><p>Card binding (bank stand-in)</p>'
                 '<button type="submit">Bind the card</button></form></body></html>' % match.group(1))


@route('POST', r'/bank/orders/(\w+)')
def bank_submit(state, request, match):
    order = state.orders.get(match.group(1))
    if order is None:
        return 404, '<html><body>No such order.</body></html>'
    order['status'] = 'success' if state.bank_pays else 'declined'
    if state.bank_pays:
        cards = state.accounts[order['phone']].setdefault('cards', [])
        card_id = max([c['id'] for a in state.accounts.values() for c in a.get('cards', [])] + [0]) + 1
        cards.append({'id': card_id, 'pan': '220000******%04d' % card_id, 'payment_system_name': 'MIR',
                      'is_current': not cards})
    return 302, '/bank/exampleredirect?order=%s' % match.group(1)


@route('GET', '/bank/exampleredirect')
def bank_redirect(state, request, match):
    return 200, '<html><body>Back to the app.</body></html>'


def charge(state, account, what, amount):
    """The bank's answer to a payment with the account's current card."""
    card = next((c for c in account.get('cards', []) if c['is_current']), None)
    paid = card is not None and state.bank_pays
    state.payments.append({'phone': account['phone'], 'for': what, 'amount': amount, 'paid': paid})
    description = None if paid else ('The bank declined the payment.' if card else 'No current card.')
    return 200, {'payment': {'token': secrets.token_hex(8), 'status': 'success' if paid else 'error',
                             'description': description}, 'result': 'paid' if paid else 'declined'}


@route('POST', r'/api/me/stages/(\w+)/fix')
def fix_stage(state, request, match):
    stage = stage_of(account_for(state, request), match)
    if stage is None or stage['is_closed']:
        return 404, {'message': 'No such open session.'}
    stage['fixed'] = True
    return 200, {}


@route('POST', r'/api/v1.13.0/me/stages/(\w+)/pay')
def pay_stage(state, request, match):
    account = account_for(state, request)
    stage = stage_of(account, match)
    if stage is None or stage['is_closed'] or not stage.get('fixed'):
        return 404, {'message': 'No such fixed session.'}
    status, body = charge(state, account, 'stage %s' % stage['id'], stage['amount'] - (stage.get('paid_amount') or 0))
    if body['payment']['status'] == 'success':
        stage['paid_amount'] = stage['amount']
    return status, body


@route('POST', r'/api/v2.0.0/subscriptions/(\w+)/pay')
def pay_subscription(state, request, match):
    account = account_for(state, request)
    subscription = next((s for s in state.area_subscriptions if s['id'] == match.group(1)), None)
    number = str(request.body().get('number', ''))
    if subscription is None or not any(c['number'] == number for c in account['cars']):
        return 404, {'message': 'No such subscription or car.'}
    return charge(state, account, 'subscription %s for %s' % (subscription['id'], number), float(subscription['amount']))


@route('POST', '/api/me/profile')
def save_profile(state, request, match):
    """Checks and stores the given fields (a null one stays); a new phone gets a code to confirm it."""
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    body = request.body()
    name, email, birthday, phone = (body.get(k) for k in ('first_name', 'email', 'birthday', 'phone'))
    if name is not None and len(name) > 30:
        return invalid('first_name', 'The name is longer than 30 letters.')
    if email and not re.fullmatch(r'[^@\s]+@[^@\s]+\.[^@\s]+', email):
        return invalid('email', 'Enter a valid e-mail.')
    if birthday:
        try:
            valid = datetime.date.fromisoformat(birthday) < datetime.date.today()
        except ValueError:
            valid = False
        if not valid:
            return invalid('birthday', 'Enter a valid date of birth.')
    if phone and phone != account['phone']:
        if not re.fullmatch(r'79\d{9}', phone):
            return invalid('phone', 'Enter a mobile number: +7 9XX XXX XX XX.')
        if phone in state.accounts:
            return invalid('phone', 'This number belongs to another account.')
        code = '%05d' % random.randrange(100000)
        state.new_phones[account['phone']] = (phone, code)
        print('SMS to +%s: %s' % (phone, code), flush=True)
    for key, value in (('first_name', name), ('email', email), ('birthday', birthday)):
        if value is not None:
            account[key] = value
    return 200, {'data': {k: account.get(k) for k in ('phone', 'first_name', 'email', 'birthday')}}


@route('POST', '/api/me/profile-verify')
def verify_profile_phone(state, request, match):
    """The code sent to the new phone: right, and the account moves to that phone."""
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    old = account['phone']
    new_phone, code = state.new_phones.get(old, (None, None))
    if code is None:
        return invalid('verification_code', 'No new phone is waiting for its code.')
    if str(request.body().get('verification_code', '')) != code:
        return invalid('verification_code', 'The code is wrong.')
    del state.new_phones[old], state.accounts[old]
    account['phone'] = new_phone
    state.accounts[new_phone] = account
    for token, phone in list(state.tokens.items()):
        if phone == old:
            state.tokens[token] = new_phone
    return 200, {'result': 'verified'}


@route('DELETE', '/api/me/fcm-token')
def delete_fcm_token(state, request, match):
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    account.pop('fcm_token', None)
    return 200, {'result': 'deleted'}


def area_page(state, query):
    """The areas whose name holds filter[name]; with filter[has_available_subscriptions]=true, only those with
    subscriptions on sale."""
    name = query.get('filter[name]', '').lower()
    areas = [a for a in state.areas if name in a['name'].lower()]
    if query.get('filter[has_available_subscriptions]') in ('1', 'true'):
        areas = [a for a in areas if any(s['area_id'] == a['id'] for s in state.area_subscriptions)]
    return areas


@route('GET', '/api/areas')
def areas(state, request, match):
    query = request.query()
    per_page = max(1, int(query.get('per_page') or 15))
    page = max(1, int(query.get('page') or 1))
    found = area_page(state, query)
    return 200, {'data': found[(page - 1) * per_page:page * per_page],
                 'pagination': {'total': len(found), 'last_page': max(1, -(-len(found) // per_page))}}


def find_area(state, area_id):
    return next((a for a in state.areas if str(a['id']) == area_id), None)


@route('GET', r'/api/areas/(\d+)')
def area(state, request, match):
    found = find_area(state, match.group(1))
    if found is None:
        return 404, {'message': 'No such area.'}
    return 200, {'data': found}


@route('GET', r'/api/v6\.0\.0/areas/(\d+)/subscriptions')
def area_subscriptions(state, request, match):
    found = find_area(state, match.group(1))
    if found is None:
        return 404, {'message': 'No such area.'}
    return 200, {'data': [offer_json(state, s) for s in state.area_subscriptions if s['area_id'] == found['id']]}


def area_json(state, area_id):
    """An area as a subscription or a pass names it: no position or zones, but its agreement links."""
    found = find_area(state, str(area_id))
    return {'id': found['id'], 'name': found['name'], 'address': found.get('address'),
            'link_processing_personal_data': found.get('link_processing_personal_data'),
            'link_parking_rules': found.get('link_parking_rules')}


def offer_json(state, offer, **fields):
    """A subscription offer of the seed as the API gives it, with its area."""
    return dict({k: v for k, v in offer.items() if k not in ('area_id', 'additional_fields')},
                area=area_json(state, offer['area_id']), **fields)


def page_of(items, query, per_page=15):
    page = max(1, int(query.get('page') or 1))
    return items[(page - 1) * per_page:page * per_page]


@route('GET', '/api/me/passes')
def passes(state, request, match):
    """The account's passes, paged; a page past the last is empty."""
    mine = [{'end_at': p['end_at'], 'number': p['number'], 'area': area_json(state, p['area_id'])}
            for p in request.account.get('passes', [])]
    return 200, {'data': page_of(mine, request.query())}


def find_offer(state, offer_id):
    return next((o for o in state.area_subscriptions if o['id'] == offer_id), None)


@route('GET', r'/api/v6\.0\.0/subscriptions/(\w+)')
def subscription_info(state, request, match):
    """A subscription's info: the offer, the account's paid ones of it and the questionnaire's additional fields."""
    offer = find_offer(state, match.group(1))
    if offer is None:
        return 404, {'message': 'No such subscription.'}
    info = {k: v for k, v in offer_json(state, offer).items() if k not in ('paid_until', 'number', 'can_buy')}
    paid = [{'paid_until': p['paid_until'], 'number': p['number']}
            for p in (request.account or {}).get('subscriptions', []) if p['id'] == offer['id']]
    return 200, {'data': dict(info, can_pay=offer.get('can_buy', True), paid_subscriptions=paid,
                              additional_fields=offer.get('additional_fields', []))}


@route('POST', r'/api/v6\.0\.0/subscriptions/(\w+)/payment')
def subscription_payment(state, request, match):
    """The payment of a subscription for one of the account's cars (?number=): its amount, and the car's open
    session, which is paid with it."""
    offer = find_offer(state, match.group(1))
    number = request.query().get('number', '')
    if offer is None or request.account is None:
        return 404, {'message': 'No such subscription.'}
    if all(car['number'] != number for car in request.account.get('cars', [])):
        return 422, {'message': 'The car is not on your list.', 'errors': {'number': ['The car is not on your list.']}}
    stage = next((s for s in request.account.get('stages', []) if s['number'] == number and not s['is_closed']), None)
    return 200, {'data': {'amount': int(float(offer['amount'])), 'additional_stage': stage and {
        'id': stage['id'], 'amount': int(stage['amount']), 'number': stage['number']}}}


def pdf(pages):
    """A PDF with one A4 page for each text, its lines set in Helvetica."""
    def literal(line):
        return '(%s)' % line.replace('\\', '\\\\').replace('(', '\\(').replace(')', '\\)')
    kids = ' '.join('%d 0 R' % (4 + 2 * i) for i in range(len(pages)))
    objects = ['<< /Type /Catalog /Pages 2 0 R >>', '<< /Type /Pages /Kids [%s] /Count %d >>' % (kids, len(pages)),
               '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>']
    for i, text in enumerate(pages):
        stream = 'BT /F1 14 Tf 56 780 Td %s ET' % ' '.join(literal(line) + ' Tj 0 -20 Td' for line in text.split('\n'))
        objects.append('<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> '
                       '/Contents %d 0 R >>' % (5 + 2 * i))
        objects.append('<< /Length %d >>\nstream\n%s\nendstream' % (len(stream.encode('latin-1')), stream))
    out, offsets = b'%PDF-1.4\n', []
    for number, body in enumerate(objects, 1):
        offsets.append(len(out))
        out += ('%d 0 obj\n%s\nendobj\n' % (number, body)).encode('latin-1')
    xref = ('xref\n0 %d\n0000000000 65535 f \n' % (len(objects) + 1)) + ''.join('%010d 00000 n \n' % o for o in offsets)
    trailer = 'trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n' % (len(objects) + 1, len(out))
    return out + (xref + trailer).encode()


@route('GET', r'/docs/([\w.-]+)')
def document(state, request, match):
    """A document of the seed (such as the agreements that areas link to): a PDF of its pages, or its HTML page."""
    found = state.documents.get(match.group(1))
    if found is None:
        return 404, {'message': 'No such document.'}
    return 200, ('application/pdf', pdf(found['pages'])) if 'pages' in found else ('text/html', found['html'].encode())


def people_of(group):
    return [group['owner']] + group['members']


def group_of(state, account, match):
    """The group that the path names, when the account is its owner or a member; else None."""
    group = next((g for g in state.groups if g['id'] == match.group(1)), None)
    return group if group and account['phone'] in people_of(group) else None


def group_answer(state, group, account):
    owner = group['owner'] == account['phone']
    return {'id': group['id'], 'name': group['name'], 'cars': group['cars'],
            'members': [{'id': p, 'name': state.accounts[p].get('first_name') or '+' + p,
                         'role': 'admin' if p == group['owner'] else 'member',
                         'is_current_client': p == account['phone']} for p in people_of(group)],
            'can_invite': owner, 'can_edit': owner, 'can_leave': not owner, 'can_delete': owner}


NO_GROUP = 404, {'message': 'No such group.'}


@route('GET', '/api/me/groups')
def groups(state, request, match):
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    return 200, {'can_create': not any(g['owner'] == account['phone'] for g in state.groups),
                 'groups': [{'id': g['id'], 'name': g['name'], 'car': g['cars']}
                            for g in state.groups if account['phone'] in people_of(g)]}


@route('POST', '/api/me/groups')
def create_group(state, request, match):
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    body = request.body()
    name = str(body.get('name') or '').strip()
    ids = [c.get('id') for c in body.get('cars') or []]
    cars = [{'id': c['id'], 'number': c['number']} for c in account['cars'] if c['id'] in ids]
    if any(g['owner'] == account['phone'] for g in state.groups):
        message = 'You have a family group already.'
    elif not name:
        message = "Enter the group's name."
    elif not cars or len(cars) != len(ids):
        message = 'Choose a car of yours.'
    else:
        group = {'id': str(max([int(g['id']) for g in state.groups] + [0]) + 1), 'name': name,
                 'owner': account['phone'], 'cars': cars, 'members': []}
        state.groups.append(group)
        return 201, group_answer(state, group, account)
    return 422, {'message': message}


@route('GET', r'/api/me/groups/(\d+)')
def group(state, request, match):
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    found = group_of(state, account, match)
    return (200, {'data': group_answer(state, found, account)}) if found else NO_GROUP


@route('DELETE', r'/api/me/groups/(\d+)')
def delete_group(state, request, match):
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    found = group_of(state, account, match)
    if found is None:
        return NO_GROUP
    if found['owner'] != account['phone']:
        return 403, {'message': "Only the group's owner can delete it."}
    state.groups.remove(found)
    state.invitations = {t: g for t, g in state.invitations.items() if g != found['id']}
    return 200, {}


def b64(data):
    """Base64 without padding, as the parts of a JWT (the app decodes the standard alphabet)."""
    return base64.b64encode(json.dumps(data, ensure_ascii=False).encode()).decode().rstrip('=')


@route('GET', r'/api/me/groups/(\d+)/members/link')
def invitation_link(state, request, match):
    """A link with a new invitation token: header.payload.signature, whose payload names the group and its cars."""
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    found = group_of(state, account, match)
    if found is None:
        return NO_GROUP
    if found['owner'] != account['phone']:
        return 403, {'message': "Only the group's owner can invite."}
    token = '.'.join([b64({'alg': 'HS256', 'typ': 'JWT'}),
                      b64({'group_id': found['id'], 'group_name': found['name'],
                           'numbers': [c['number'] for c in found['cars']], 'exp': int(time.time()) + 86400}),
                      secrets.token_hex(16)])
    state.invitations[token] = found['id']
    host = request.headers.get('Host') or 'localhost'
    return 200, {'link': 'http://%s/team/invitation?token=%s' % (host, quote(token, safe='.'))}


@route('POST', r'/api/me/groups/(\d+)/members/joined')
def join_group(state, request, match):
    """Joins by an invitation token that this server gave for the group; each token serves one join."""
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    token = str(request.body().get('token') or '')
    found = next((g for g in state.groups if g['id'] == match.group(1)), None)
    if found is None or state.invitations.get(token) != found['id']:
        return 422, {'message': 'This invitation link is invalid or has been used already.'}
    if account['phone'] in people_of(found):
        return 422, {'message': 'You are in this group already.'}
    del state.invitations[token]
    found['members'].append(account['phone'])
    return 200, {}


@route('DELETE', r'/api/me/groups/(\d+)/members/(\d+)/joined')
def remove_member(state, request, match):
    """The owner removes a member, or a member leaves."""
    account = account_for(state, request)
    if account is None:
        return UNAUTHENTICATED
    found = group_of(state, account, match)
    if found is None:
        return NO_GROUP
    client = match.group(2)
    if client not in found['members']:
        return 404, {'message': 'No such member.'}
    if account['phone'] not in (found['owner'], client):
        return 403, {'message': "Only the group's owner can remove a member."}
    found['members'].remove(client)
    return 200, {}
def signed_in(handler):
    """An /api/me handler that gets the account, or answers 401 without one."""
    def with_account(state, request, match):
        account = account_for(state, request)
        if account is None:
            return UNAUTHENTICATED
        return handler(state, request, match, account)
    return with_account


@route('GET', '/api/v6.0.0/me/subscriptions')
@signed_in
def my_subscriptions(state, request, match, account):
    found = account.get('subscriptions', [])
    if request.query().get('filter[paid]') == 'true':
        found = [s for s in found if s.get('paid_until')]
    return 200, {'data': page_of(found, request.query()),
                 'pagination': {'total': len(found), 'last_page': max(1, -(-len(found) // 15))}}


@route('GET', '/api/promotions')
def promotions(state, request, match):
    return 200, {'data': state.promotions}


@route('POST', r'/api/promotions/([^/]+)/metrics')
def promotion_metrics(state, request, match):
    slug = match.group(1)
    if not any(p.get('slug') == slug for p in state.promotions):
        return 404, {'message': 'No promotion %s' % slug}
    state.promotion_opens[slug] = state.promotion_opens.get(slug, 0) + 1
    print('promotion %s: its page opened (%d in all)' % (slug, state.promotion_opens[slug]), flush=True)
    return 200, {'data': {'slug': slug, 'opens': state.promotion_opens[slug]}}


@route('POST', '/api/me/fcm-token')
@signed_in
def fcm_token(state, request, match, account):
    account['fcm_token'] = str(request.body().get('token', ''))
    print('FCM token of +%s: %s' % (account['phone'], account['fcm_token']), flush=True)
    return 200, {'result': 'ok'}


class Handler(BaseHTTPRequestHandler):
    state = None
    prefix = 'stub: '

    def body(self):
        length = int(self.headers.get('Content-Length') or 0)
        return json.loads(self.rfile.read(length) or b'{}') if length else {}

    def query(self):
        return {k: v[-1] for k, v in parse_qs(urlsplit(self.path).query).items()}

    def handle_method(self, method):
        path = self.path.split('?', 1)[0]
        self.account = account_for(self.state, self)
        # The account's calls (/api/me…, /api/vX/me…) need a valid token.
        if re.match(r'^/api/(v[\d.]+/)?me(/|$)', path) and self.account is None:
            return self.answer(401, {'message': 'Unauthenticated.'})
        for m, pattern, fn in ROUTES:
            match = pattern.match(path)
            if m == method and match:
                with self.state.lock:
                    status, body = fn(self.state, self, match)
                break
        else:
            status, body = 404, {'message': 'Not found: %s %s' % (method, path)}
        self.answer(status, body)

    def answer(self, status, body):
        # A document comes as its type and bytes, a picture as its bytes, a text as an HTML page (with 302 the address
        # it redirects to); any other answer is JSON.
        kind, data = body if isinstance(body, tuple) else ('image/png', body) if isinstance(body, bytes) else (
            'text/html', body.encode()) if isinstance(body, str) else ('application/json', json.dumps(body).encode())
        self.send_response(status)
        if status == 302:
            self.send_header('Location', body)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.handle_method('GET')

    def do_POST(self):
        self.handle_method('POST')

    def do_DELETE(self):
        self.handle_method('DELETE')

    def log_message(self, fmt, *args):
        # A call that bears a valid token is marked with its account's phone.
        who = '+%s ' % self.account['phone'] if getattr(self, 'account', None) else ''
        print(self.prefix + who + fmt % args, flush=True)


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument('--port', type=int, default=8765)
    parser.add_argument('--second-port', type=int)
    parser.add_argument('--seed', default=os.path.join(HERE, 'seed.json'))
    parser.add_argument('--until-stdin-closes', action='store_true')
    args = parser.parse_args()
    with open(args.seed, encoding='utf-8') as f:
        Handler.state = State(json.load(f))
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    if args.second_port:
        # Its calls are logged with the port, so that a switch of the URL set shows.
        second = type('SecondHandler', (Handler,), {'prefix': 'stub :%d: ' % args.second_port})
        threading.Thread(target=ThreadingHTTPServer(('127.0.0.1', args.second_port), second).serve_forever,
                         daemon=True).start()
    if args.until_stdin_closes:
        threading.Thread(target=lambda: (sys.stdin.read(), os._exit(0)), daemon=True).start()
    print('stub backend on port %d' % args.port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
