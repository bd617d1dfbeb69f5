#!/usr/bin/env python3
"""Stand-in for the app's backend: a small HTTP server on this machine that answers the app's API
with state seeded from a JSON file (seed.json beside this file unless --seed names another).

usage: server.py [--port 8765] [--seed FILE] [--until-stdin-closes]
Stops on Ctrl-C, SIGTERM or, with --until-stdin-closes, when its standard input closes."""
import argparse, json, os, random, re, struct, sys, threading, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))


class State:
    def __init__(self, seed):
        self.lock = threading.Lock()
        self.versions = dict(seed['versions'])
        self.onboarding = list(seed.get('onboarding', []))
        self.codes = {}  # phone -> the SMS code last sent to it
        self.accounts = [dict(a) for a in seed.get('accounts', [])]
        self.promotions = list(seed.get('promotions', []))


ROUTES = []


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
    code = '%04d' % random.randrange(10000)
    state.codes[phone] = code
    print('SMS to +%s: %s' % (phone, code), flush=True)
    return 200, {'result': 'sent'}


def account_for(state, request):
    """The account whose api_token the request's Bearer token is; without a token, the first one
    (until the log-in issue's token check joins this function)."""
    token = (request.headers.get('Authorization') or '').replace('Bearer ', '', 1)
    if not token:
        return state.accounts[0] if state.accounts else None
    return next((a for a in state.accounts if a.get('api_token') == token), None)


def signed_in(handler):
    """An /api/me handler that gets the account, or answers 401 without one."""
    def with_account(state, request, match):
        account = account_for(state, request)
        if account is None:
            return 401, {'message': 'Unauthenticated.'}
        return handler(state, request, match, account)
    return with_account


def query(request):
    from urllib.parse import parse_qs, urlsplit
    return {k: v[-1] for k, v in parse_qs(urlsplit(request.path).query).items()}


@route('GET', '/api/me')
@signed_in
def me(state, request, match, account):
    fields = ('phone', 'first_name', 'email', 'birthday', 'cars')
    return 200, {'data': {k: account.get(k) for k in fields}}


@route('GET', '/api/me/cards')
@signed_in
def cards(state, request, match, account):
    return 200, {'data': account.get('cards', [])}


@route('GET', '/api/me/stages')
@signed_in
def stages(state, request, match, account):
    q = query(request)
    found = [s for s in account.get('stages', []) if q.get('filter[opened]') != 'true' or not s['is_closed']]
    number = q.get('filter[number]')
    return 200, {'data': [s for s in found if not number or s['number'] == number]}


@route('GET', '/api/v6.0.0/me/subscriptions')
@signed_in
def my_subscriptions(state, request, match, account):
    found = account.get('subscriptions', [])
    if query(request).get('filter[paid]') == 'true':
        found = [s for s in found if s.get('paid_until')]
    return 200, {'data': found, 'pagination': {'total': len(found), 'last_page': 1}}


@route('GET', '/api/promotions')
def promotions(state, request, match):
    return 200, {'data': state.promotions}


@route('POST', '/api/me/fcm-token')
@signed_in
def fcm_token(state, request, match, account):
    account['fcm_token'] = str(request.body().get('token', ''))
    return 200, {'result': 'ok'}


class Handler(BaseHTTPRequestHandler):
    state = None

    def body(self):
        length = int(self.headers.get('Content-Length') or 0)
        return json.loads(self.rfile.read(length) or b'{}') if length else {}

    def handle_method(self, method):
        path = self.path.split('?', 1)[0]
        for m, pattern, fn in ROUTES:
            match = pattern.match(path)
            if m == method and match:
                with self.state.lock:
                    status, body = fn(self.state, self, match)
                break
        else:
            status, body = 404, {'message': 'Not found: %s %s' % (method, path)}
        data = body if isinstance(body, bytes) else json.dumps(body).encode()
        self.send_response(status)
        self.send_header('Content-Type', 'image/png' if isinstance(body, bytes) else 'application/json')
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
        print('stub: ' + fmt % args, flush=True)


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument('--port', type=int, default=8765)
    parser.add_argument('--seed', default=os.path.join(HERE, 'seed.json'))
    parser.add_argument('--until-stdin-closes', action='store_true')
    args = parser.parse_args()
    with open(args.seed, encoding='utf-8') as f:
        Handler.state = State(json.load(f))
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    if args.until_stdin_closes:
        threading.Thread(target=lambda: (sys.stdin.read(), os._exit(0)), daemon=True).start()
    print('stub backend on port %d' % args.port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
